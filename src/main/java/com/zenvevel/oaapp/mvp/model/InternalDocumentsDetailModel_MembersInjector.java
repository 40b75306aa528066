/*
 * Assigns Gson and Application to an existing InternalDocumentsDetailModel. injectMembers takes
 * the values from the providers given at construction. The static setters take them directly, as
 * InternalDocumentsDetailModel_Factory does right after building an instance.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalDocumentsDetailModel_MembersInjector implements MembersInjector<InternalDocumentsDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InternalDocumentsDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InternalDocumentsDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InternalDocumentsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is fetched and written before Application. A repeat call replaces both fields with
     * fresh provider values.
     */
    @Override
    public void injectMembers(InternalDocumentsDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(InternalDocumentsDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct assignment with no null check.
     */
    public static void injectMApplication(InternalDocumentsDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
