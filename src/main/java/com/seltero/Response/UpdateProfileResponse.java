package com.seltero.Response;

public class UpdateProfileResponse {
    private UpdateProfileMainResponse response;

    public UpdateProfileMainResponse getResponse() {
        return response;
    }

    public static class UpdateProfileMainResponse {
        private String status, msg, firstName;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getFirstName() {
            return firstName;
        }
    }
}
