/*
 * Turns an AnnouncementModel into the AnnouncementContract.Model binding. get() resolves the
 * concrete model through modelProvider, gives it to the module's provideAnnouncementModel and
 * returns the module's answer after a null check.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.AnnouncementContract;
import com.zenvevel.oaapp.mvp.model.AnnouncementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementModule_ProvideAnnouncementModelFactory implements Factory<AnnouncementContract.Model> {
  private final AnnouncementModule module;

  /**
   * Source of the concrete model; it is queried once on each get().
   */
  private final Provider<AnnouncementModel> modelProvider;

  public AnnouncementModule_ProvideAnnouncementModelFactory(AnnouncementModule module, Provider<AnnouncementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnnouncementContract.Model get() {
    // The provider is read before the module runs, because the module's method takes the concrete
    // model as its argument.
    return provideAnnouncementModel(module, modelProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementModelFactory create(AnnouncementModule module, Provider<AnnouncementModel> modelProvider) {
    return new AnnouncementModule_ProvideAnnouncementModelFactory(module, modelProvider);
  }

  public static AnnouncementContract.Model provideAnnouncementModel(AnnouncementModule instance, AnnouncementModel model) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAnnouncementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
