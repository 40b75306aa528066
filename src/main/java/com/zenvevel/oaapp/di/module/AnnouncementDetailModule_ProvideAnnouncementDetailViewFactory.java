/*
 * Supplies AnnouncementDetailContract.View by calling the module's provideAnnouncementDetailView
 * on every get(). It needs no dependency besides the module and rejects a null result.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.AnnouncementDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementDetailModule_ProvideAnnouncementDetailViewFactory implements Factory<AnnouncementDetailContract.View> {
  private final AnnouncementDetailModule module;

  public AnnouncementDetailModule_ProvideAnnouncementDetailViewFactory(AnnouncementDetailModule module) {
    this.module = module;
  }

  @Override
  public AnnouncementDetailContract.View get() {
    // Routed through the static method so that direct callers and get() share the same null check.
    return provideAnnouncementDetailView(module);
  }

  public static AnnouncementDetailModule_ProvideAnnouncementDetailViewFactory create(AnnouncementDetailModule module) {
    return new AnnouncementDetailModule_ProvideAnnouncementDetailViewFactory(module);
  }

  public static AnnouncementDetailContract.View provideAnnouncementDetailView(AnnouncementDetailModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideAnnouncementDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
