/*
 * Writes Gson and Application into an existing InformationResourceListModel. injectMembers takes
 * the values from the two providers it stored at construction. The static setters accept values
 * directly, which is how InformationResourceListModel_Factory fills a fresh instance.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationResourceListModel_MembersInjector implements MembersInjector<InformationResourceListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InformationResourceListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InformationResourceListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InformationResourceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Reads Gson before Application. A second call on the same instance overwrites both fields
     * with whatever the providers return then.
     */
    @Override
    public void injectMembers(InformationResourceListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(InformationResourceListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Stores the argument as given, null included, replacing the current value.
     */
    public static void injectMApplication(InformationResourceListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
