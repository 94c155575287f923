/* Stand-in for the device-profiling SDK's Profile types (its core is missing). */
package com.dalsalio.TrustDefender;

public class Profile {
    public enum Status {
        OK("Okay");

        private final String desc;
        Status(String desc) { this.desc = desc; }
        public String getDesc() { return desc; }
    }

    public static class Result {
        private final Status status;
        private final String sessionID;
        public Result(Status status, String sessionID) { this.status = status; this.sessionID = sessionID; }
        public Status getStatus() { return status; }
        public String getSessionID() { return sessionID; }
    }

    public static class Handle {
        private final String sessionID;
        public Handle(String sessionID) { this.sessionID = sessionID; }
        public String getSessionID() { return sessionID; }
    }
}
