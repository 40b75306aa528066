/*
 * Writes Gson and Application into an InternalDocumentsAddModel after construction. injectMembers
 * uses its stored providers. The static setters take values directly and are called by
 * InternalDocumentsAddModel_Factory on each new instance.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalDocumentsAddModel_MembersInjector implements MembersInjector<InternalDocumentsAddModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InternalDocumentsAddModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InternalDocumentsAddModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InternalDocumentsAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Asks the Gson provider first, then the Application provider. Each call fetches again and
     * overwrites both fields.
     */
    @Override
    public void injectMembers(InternalDocumentsAddModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the value as passed, null included. The field has to be accessible from this package.
     */
    public static void injectMGson(InternalDocumentsAddModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InternalDocumentsAddModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
