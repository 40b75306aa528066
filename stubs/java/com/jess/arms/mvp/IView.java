// Stand-in for MVPArms (com.jess.arms): the view side of MVP; loading, messages and starting screens.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /**
     * Starts the screen from the current activity, or from the application in a new task when no
     * activity is in front.
     */
    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
