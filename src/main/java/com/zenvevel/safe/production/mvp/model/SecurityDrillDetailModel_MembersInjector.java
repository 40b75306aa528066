/*
 * Sets the mGson and mApplication fields on a SecurityDrillDetailModel that already exists. The
 * static setters are also used by SecurityDrillDetailModel_Factory immediately after it constructs
 * an instance.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityDrillDetailModel_MembersInjector implements MembersInjector<SecurityDrillDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SecurityDrillDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SecurityDrillDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SecurityDrillDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(SecurityDrillDetailModel instance) {
        // The order is Gson then Application, and both values come from their providers at call
        // time, so reinjecting may overwrite fields with new objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    public static void injectMGson(SecurityDrillDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    /**
     * Direct field write, which depends on mApplication being non-private and visible in this
     * package.
     */
    public static void injectMApplication(SecurityDrillDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
