// Stand-in for appupdate (com.azhon.appupdate.config): a plain stand-in; the settings of an app
// update download.
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    /**
     * These three flags are only stored: this stub has no getters for them, while appupdate's
     * class gives each one an is-getter.
     */
    private boolean jumpInstallPage = true;
    private boolean showNotification = true;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade = false;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public void setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public boolean getForcedUpgrade() {
        return forcedUpgrade;
    }
}
