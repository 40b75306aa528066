/*
 * Fills the three framework fields of an existing WeighbridgePresenter: its RxErrorHandler, its
 * Application and its AppManager. Each field has its own Provider, stored at construction.
 * injectMembers asks each provider once per call and writes the results through the matching
 * static setters. Each setter can also be called alone to set just one field.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the three providers and no injected values, so one injector can serve many
 * presenters. Each injection pulls fresh results from the providers.
 */
public final class WeighbridgePresenter_MembersInjector implements MembersInjector<WeighbridgePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public WeighbridgePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Same as calling the constructor. The providers are only stored, not called, so no dependency
     * is resolved until injectMembers runs.
     */
    public static MembersInjector<WeighbridgePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new WeighbridgePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(WeighbridgePresenter instance) {
        // The order is fixed: error handler, then application, then app manager. If a provider
        // throws, the fields already written keep their values and the later ones are left as they
        // were.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * A plain field write with no null check, so passing null leaves the presenter's error handler
     * null.
     */
    public static void injectMErrorHandler(WeighbridgePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(WeighbridgePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Like the other two setters, this overwrites any value already in the field, so calling it
     * again replaces the manager.
     */
    public static void injectMAppManager(WeighbridgePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
