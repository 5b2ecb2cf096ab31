package com.seltero.Response;

public class LoginResponse {
    private LoginMainResponse response;

    public LoginMainResponse getResponse() {
        return response;
    }

    public static class LoginMainResponse {
        private String status, msg, userId, mobile, email, uniqCode;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getUserId() {
            return userId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getUniqCode() {
            return uniqCode;
        }
    }
}
