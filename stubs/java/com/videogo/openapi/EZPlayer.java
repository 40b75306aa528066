// Stand-in for the EZVIZ open SDK player (com.videogo.openapi): a plain stand-in for a camera's
// live stream. It keeps the surface and handler it is given; with no device behind it, starting
// and stopping play do nothing and no frame or status message ever arrives.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

public class EZPlayer {

    private final String deviceSerial;
    private final int cameraNo;
    private SurfaceHolder surfaceHolder;
    private Handler handler;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean startRealPlay() {
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public void release() {
        surfaceHolder = null;
        handler = null;
    }
}
