package com.seltero.Response;

public class SendLocationResponseMain {
    private SendLocationResponse response;

    public SendLocationResponse getResponse() {
        return response;
    }

    public static class SendLocationResponse {
        private String location_send_status, location_send_message;

        public String getLocation_send_status() {
            return location_send_status;
        }

        public String getLocation_send_message() {
            return location_send_message;
        }
    }
}
