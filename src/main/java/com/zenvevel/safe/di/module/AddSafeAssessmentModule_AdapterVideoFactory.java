/*
 * Dagger Factory that returns an AdapterVideo by calling adapterVideo on the
 * AddSafeAssessmentModule it holds. get forwards to the static adapterVideo, which a caller that
 * already holds the module can use directly.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.common.widget.multiview.AdapterVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSafeAssessmentModule_AdapterVideoFactory implements Factory<AdapterVideo> {
  private final AddSafeAssessmentModule module;

  public AddSafeAssessmentModule_AdapterVideoFactory(AddSafeAssessmentModule module) {
    this.module = module;
  }

  @Override
  public AdapterVideo get() {
    return adapterVideo(module);
  }

  public static AddSafeAssessmentModule_AdapterVideoFactory create(AddSafeAssessmentModule module) {
    return new AddSafeAssessmentModule_AdapterVideoFactory(module);
  }

  public static AdapterVideo adapterVideo(AddSafeAssessmentModule instance) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.adapterVideo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
