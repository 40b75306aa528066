// Stand-in for MVPArms (com.jess.arms): follows every activity of the app: keeps AppManager's stack
// and front activity, publishes the RxLifecycle events of an ActivityLifecycleable, and hooks the
// fragment callbacks (the framework's and the ConfigModules') into each FragmentActivity.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;
    private final List<ConfigModule> mModules;
    private final FragmentLifecycle mFragmentLifecycle = new FragmentLifecycle();
    private List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(Application application, List<ConfigModule> modules) {
        this.mApplication = application;
        this.mModules = modules;
    }

    private static void publish(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            // The ConfigModules' fragment callbacks are asked for once, when the first screen opens.
            if (mFragmentLifecycles == null) {
                mFragmentLifecycles = new ArrayList<>();
                for (ConfigModule module : mModules) {
                    module.injectFragmentLifecycle(mApplication, mFragmentLifecycles);
                }
            }
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
        publish(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        publish(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
        publish(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        publish(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (AppManager.getAppManager().getCurrentActivity() == activity) {
            AppManager.getAppManager().setCurrentActivity(null);
        }
        publish(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
        publish(activity, ActivityEvent.DESTROY);
    }
}
