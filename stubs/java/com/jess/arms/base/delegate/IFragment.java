// Stand-in for MVPArms (com.jess.arms): a fragment the framework sets up; its component is built
// when it is created and initData runs once its activity is created.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {

    Cache<String, Object> provideCache();

    void setupFragmentComponent(AppComponent appComponent);

    /**
     * When true the fragment is registered with the EventBus while it exists.
     */
    boolean useEventBus();

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setData(Object data);
}
