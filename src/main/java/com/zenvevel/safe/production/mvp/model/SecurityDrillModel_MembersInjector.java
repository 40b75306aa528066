/*
 * Injects Gson and Application into the fields of a SecurityDrillModel created elsewhere. The
 * static setters are reused by SecurityDrillModel_Factory right after it constructs each instance.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityDrillModel_MembersInjector implements MembersInjector<SecurityDrillModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SecurityDrillModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SecurityDrillModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SecurityDrillModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(SecurityDrillModel instance) {
        // Each provider is consulted at call time, with Gson set before Application, so a second
        // call may replace both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    public static void injectMGson(SecurityDrillModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    /**
     * Assigns the field directly, so mApplication must remain non-private and package-visible for
     * this to compile.
     */
    public static void injectMApplication(SecurityDrillModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
