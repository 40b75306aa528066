/*
 * Provides an AdapterAnnouncement by passing each get() on to the module's
 * provideAdapterAnnouncement, with no input besides the module.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterAnnouncement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementModule_ProvideAdapterAnnouncementFactory implements Factory<AdapterAnnouncement> {
  private final AnnouncementModule module;

  public AnnouncementModule_ProvideAdapterAnnouncementFactory(AnnouncementModule module) {
    this.module = module;
  }

  @Override
  public AdapterAnnouncement get() {
    // Every call goes back to the module, so any reuse of one adapter depends on the module or the
    // component's scoping.
    return provideAdapterAnnouncement(module);
  }

  public static AnnouncementModule_ProvideAdapterAnnouncementFactory create(AnnouncementModule module) {
    return new AnnouncementModule_ProvideAdapterAnnouncementFactory(module);
  }

  public static AdapterAnnouncement provideAdapterAnnouncement(AnnouncementModule instance) {
    // A null adapter from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdapterAnnouncement(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
