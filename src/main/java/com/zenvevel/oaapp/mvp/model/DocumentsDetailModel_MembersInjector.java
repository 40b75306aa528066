/*
 * Sets the Gson and Application fields of a DocumentsDetailModel that already exists.
 * injectMembers reads each stored provider once per call and passes the value to a static setter.
 * Other code can also call those setters directly, without going through the providers.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsDetailModel_MembersInjector implements MembersInjector<DocumentsDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DocumentsDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DocumentsDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DocumentsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is fetched and stored before Application. Each call asks the providers again, so
     * repeated calls can assign new objects if the providers hand out new ones.
     */
    @Override
    public void injectMembers(DocumentsDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null argument is stored as given. The
     * field must stay visible to this package for the write to compile.
     */
    public static void injectMGson(DocumentsDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DocumentsDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
