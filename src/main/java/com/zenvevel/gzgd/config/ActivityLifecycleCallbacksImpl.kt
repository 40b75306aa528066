/*
 * As a lifecycle callback it works by view ids alone, so an activity needs no toolbar code of its
 * own; every callback but onActivityStarted is empty.
 */
package com.zenvevel.gzgd.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvevel.gzgd.R

/**
 * Joins every screen's toolbar: its title shows the activity's title, and its back button
 * closes the screen.
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {

    /**
     * Runs from each onStart, when the content view set in onCreate is in place, and again on
     * every return to the screen, so a title changed meanwhile is shown then.
     */
    override fun onActivityStarted(activity: Activity) {
        activity.findViewById<TextView>(R.id.toolbar_title)?.text = activity.title
        activity.findViewById<View>(R.id.toolbar_back)?.setOnClickListener { activity.onBackPressed() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
