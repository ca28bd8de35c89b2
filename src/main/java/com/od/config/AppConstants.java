package com.od.config;

public class AppConstants {

    public static class Config {
        /**
         * Sent as the "appid" header of every request: the application id.
         */
        public static final String appId = "com.shuangy.syspba";
    }
}
