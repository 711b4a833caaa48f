// Stand-in for the ad SDK's configuration (not available here): only the members this app calls,
// doing plain work.
package com.mob.adsdk;

/**
 * Settings handed to {@link AdSdk#init}. Only the app id and user id are read back.
 */
public class AdConfig {
    private boolean debug;
    private boolean multiProcess;
    private String appId;
    private String userId;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setMultiProcess(boolean multiProcess) {
        this.multiProcess = multiProcess;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }
}
