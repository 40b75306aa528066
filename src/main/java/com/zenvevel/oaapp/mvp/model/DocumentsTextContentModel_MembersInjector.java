/*
 * Assigns the Gson and Application dependencies of a DocumentsTextContentModel by writing its
 * fields directly. It can be driven by its own providers through injectMembers, or by calling the
 * static setters. DocumentsTextContentModel_Factory uses the setters right after construction.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsTextContentModel_MembersInjector implements MembersInjector<DocumentsTextContentModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DocumentsTextContentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DocumentsTextContentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DocumentsTextContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call fetches fresh values from both providers, Gson first, and overwrites the fields.
     */
    @Override
    public void injectMembers(DocumentsTextContentModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * No null check is done, and the field must be reachable from this package.
     */
    public static void injectMGson(DocumentsTextContentModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DocumentsTextContentModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
