package com.seltero.Response;

public class RegistrationResponse {
    private RegistrationMainResponse response;

    public RegistrationMainResponse getResponse() {
        return response;
    }

    public static class RegistrationMainResponse {
        private String status, msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
