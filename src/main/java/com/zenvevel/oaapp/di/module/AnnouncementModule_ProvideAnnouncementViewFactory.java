/*
 * Supplies AnnouncementContract.View by asking the stored AnnouncementModule on every get() and
 * refusing a null answer.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.AnnouncementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementModule_ProvideAnnouncementViewFactory implements Factory<AnnouncementContract.View> {
  private final AnnouncementModule module;

  public AnnouncementModule_ProvideAnnouncementViewFactory(AnnouncementModule module) {
    this.module = module;
  }

  @Override
  public AnnouncementContract.View get() {
    // Goes through the static form so that Dagger and direct callers follow one path that includes
    // the null check.
    return provideAnnouncementView(module);
  }

  public static AnnouncementModule_ProvideAnnouncementViewFactory create(AnnouncementModule module) {
    return new AnnouncementModule_ProvideAnnouncementViewFactory(module);
  }

  public static AnnouncementContract.View provideAnnouncementView(AnnouncementModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnnouncementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
