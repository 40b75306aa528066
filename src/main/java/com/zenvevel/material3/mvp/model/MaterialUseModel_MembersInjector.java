/*
 * Sets the Gson and Application fields on a MaterialUseModel that was already constructed.
 * injectMembers fetches one value per provider and routes it through the static setters.
 * MaterialUseModel_Factory reuses those setters after calling the constructor.
 */
package com.zenvevel.material3.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialUseModel_MembersInjector implements MembersInjector<MaterialUseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialUseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaterialUseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialUseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Running this twice on one object leaves the fields holding the values from the second run.
   */
  @Override
  public void injectMembers(MaterialUseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment means mGson in MaterialUseModel needs at least package visibility for
   * this to compile.
   */
  public static void injectMGson(MaterialUseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaterialUseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
