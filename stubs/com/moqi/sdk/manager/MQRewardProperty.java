// Stand-in for the unserved MoQi ad SDK (com.moqi.sdk): reward video request options.
package com.moqi.sdk.manager;

public class MQRewardProperty {

    private int rewardCount = 1;

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }
}
