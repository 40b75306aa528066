/*
 * Sets the Gson and Application fields on an already built InformationResourceModel. injectMembers
 * pulls both values from stored providers. The static setters, also used by
 * InformationResourceModel_Factory, take the values as arguments.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationResourceModel_MembersInjector implements MembersInjector<InformationResourceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InformationResourceModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InformationResourceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InformationResourceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is fetched and assigned first, then Application. Each call queries both providers
     * again.
     */
    @Override
    public void injectMembers(InformationResourceModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write with no check, so a null value is stored as is.
     */
    public static void injectMGson(InformationResourceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InformationResourceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
