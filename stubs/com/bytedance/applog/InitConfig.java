// Stand-in for the AppLog analytics SDK: the service is not rebuilt and nothing goes over the
// network; each report is written to the log, the one place this machine can send it.
package com.bytedance.applog;

public class InitConfig {
    final String mAid;
    final String mChannel;
    int mUriConfig;
    boolean mEnablePlay;

    public InitConfig(String aid, String channel) {
        mAid = aid;
        mChannel = channel;
    }

    public void setUriConfig(int uriConfig) {
        mUriConfig = uriConfig;
    }

    public void setEnablePlay(boolean enablePlay) {
        mEnablePlay = enablePlay;
    }
}
