/*
 * Fills the mGson and mApplication fields of an already built AnnualPlanDetailModel. It does this
 * either per instance through injectMembers or through the static setters, which
 * AnnualPlanDetailModel_Factory calls right after construction.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualPlanDetailModel_MembersInjector implements MembersInjector<AnnualPlanDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AnnualPlanDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AnnualPlanDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AnnualPlanDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(AnnualPlanDetailModel instance) {
        // Gson is assigned before Application. Each value is fetched from its provider at call
        // time, so injecting the same instance twice may replace the fields with new objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    /**
     * Writes the field directly, which requires mGson to be non-private so this class in the same
     * package can reach it.
     */
    public static void injectMGson(AnnualPlanDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    public static void injectMApplication(AnnualPlanDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
