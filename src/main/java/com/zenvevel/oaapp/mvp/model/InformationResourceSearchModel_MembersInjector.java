/*
 * Fills the Gson and Application fields of an existing InformationResourceSearchModel.
 * injectMembers gets both values from its two stored providers. The static setters take them
 * directly and are what InformationResourceSearchModel_Factory calls after construction.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationResourceSearchModel_MembersInjector implements MembersInjector<InformationResourceSearchModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InformationResourceSearchModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InformationResourceSearchModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InformationResourceSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is requested and written before Application. Calling this again overwrites both fields
     * with newly fetched values.
     */
    @Override
    public void injectMembers(InformationResourceSearchModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(InformationResourceSearchModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns without a null check, replacing any Application already present.
     */
    public static void injectMApplication(InformationResourceSearchModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
