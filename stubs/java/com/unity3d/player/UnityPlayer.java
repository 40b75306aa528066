// Stand-in for the Unity engine player (com.unity3d.player): a plain stand-in. The 3D scene needs
// Unity's native engine, which is not here, so this is an empty FrameLayout that takes the
// lifecycle and input calls and runs nothing; messages sent to the scene go nowhere.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    /** No scene runs, so the message has no receiver. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void quit() {
    }

    public void lowMemory() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    /** Nothing consumes input here, so events are reported as not handled. */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }
}
