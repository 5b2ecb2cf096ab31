package com.seltero.Response;

import java.util.List;

public class Viewprofileresponse {
    private String status;
    private List<viewprofilemainresponse> data;

    public String getStatus() {
        return status;
    }

    public List<viewprofilemainresponse> getData() {
        return data;
    }
}
