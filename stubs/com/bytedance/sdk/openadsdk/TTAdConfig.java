// Stand-in for the ad SDK: the ad service is not rebuilt and nothing goes over the network.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String mAppId;

    private TTAdConfig(String appId) {
        mAppId = appId;
    }

    public static class Builder {
        private String mAppId;

        public Builder appId(String appId) {
            mAppId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(mAppId);
        }
    }
}
