/*
 * Supplies the AnnouncementDetailContract.Model binding. get() takes an AnnouncementDetailModel
 * from modelProvider, passes it to the module's provideAnnouncementDetailModel and returns the
 * result, throwing if the module returns null. The static create and provide methods let other
 * code build the factory, or run the provision directly, without going through get().
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.AnnouncementDetailContract;
import com.zenvevel.oaapp.mvp.model.AnnouncementDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementDetailModule_ProvideAnnouncementDetailModelFactory implements Factory<AnnouncementDetailContract.Model> {
  private final AnnouncementDetailModule module;

  private final Provider<AnnouncementDetailModel> modelProvider;

  public AnnouncementDetailModule_ProvideAnnouncementDetailModelFactory(AnnouncementDetailModule module, Provider<AnnouncementDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnnouncementDetailContract.Model get() {
    // The concrete model is resolved first, so the module only has to expose it as the contract
    // type.
    return provideAnnouncementDetailModel(module, modelProvider.get());
  }

  public static AnnouncementDetailModule_ProvideAnnouncementDetailModelFactory create(AnnouncementDetailModule module, Provider<AnnouncementDetailModel> modelProvider) {
    return new AnnouncementDetailModule_ProvideAnnouncementDetailModelFactory(module, modelProvider);
  }

  public static AnnouncementDetailContract.Model provideAnnouncementDetailModel(AnnouncementDetailModule instance, AnnouncementDetailModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // yields null, so no consumer ever receives a null model.
    return Preconditions.checkNotNull(instance.provideAnnouncementDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
