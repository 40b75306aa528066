/*
 * Assigns Gson and Application to a DocumentsListModel after it has been constructed.
 * injectMembers does this from its stored providers. DocumentsListModel_Factory instead calls the
 * static setters directly with values from its own providers.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsListModel_MembersInjector implements MembersInjector<DocumentsListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DocumentsListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DocumentsListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DocumentsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is read and stored before Application. Nothing here checks for a provider returning
     * null.
     */
    @Override
    public void injectMembers(DocumentsListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DocumentsListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * A plain field write, so it replaces any Application already held by the instance.
     */
    public static void injectMApplication(DocumentsListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
