/*
 * Maps each agent type to a numeric code and a user-agent string, with lookups in both directions
 * that fall back to Android when nothing matches.
 */
package com.evvitor.chitu.util;

public enum UserPreferencesUtil$AgentType {
    Android(0, ""),
    Pc(1, "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:56.0) Gecko/20100101 Firefox/56.0"),
    iPhone(2, "Mozilla/5.0 (iPhone; CPU iPhone OS 10_3_1 like Mac OS X) AppleWebKit/603.1.30 (KHTML, like Gecko) Version/10.0 Mobile/14E304 Safari/602.1");

    private String desc;
    private int value;
    UserPreferencesUtil$AgentType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    public static UserPreferencesUtil$AgentType enumOfValue(int value) {
        for (UserPreferencesUtil$AgentType agentType : UserPreferencesUtil$AgentType.values()) {
            if (agentType.getValue() == value) {
                return agentType;
            }
        }
        return Android;
    }

    public static UserPreferencesUtil$AgentType enumOfDesc(String desc) {
        // The constant's own string is the receiver of equals, so a null desc returns Android
        // instead of throwing.
        if (Pc.desc.equals(desc)) {
            return Pc;
        }
        if (iPhone.desc.equals(desc)) {
            return iPhone;
        }
        return Android;
    }
}
