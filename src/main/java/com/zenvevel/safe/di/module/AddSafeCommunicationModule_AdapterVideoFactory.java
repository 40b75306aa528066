/*
 * Dagger Factory that returns an AdapterVideo from the AddSafeCommunicationModule it holds. get
 * forwards to the static adapterVideo, which calls the module method and checks its result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.common.widget.multiview.AdapterVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSafeCommunicationModule_AdapterVideoFactory implements Factory<AdapterVideo> {
  private final AddSafeCommunicationModule module;

  public AddSafeCommunicationModule_AdapterVideoFactory(AddSafeCommunicationModule module) {
    this.module = module;
  }

  @Override
  public AdapterVideo get() {
    // Each call goes back to the module, because this factory keeps no adapter of its own.
    return adapterVideo(module);
  }

  public static AddSafeCommunicationModule_AdapterVideoFactory create(
      AddSafeCommunicationModule module) {
    return new AddSafeCommunicationModule_AdapterVideoFactory(module);
  }

  public static AdapterVideo adapterVideo(AddSafeCommunicationModule instance) {
    // A null from the module becomes a NullPointerException carrying the message below, so a null
    // adapter never reaches a caller.
    return Preconditions.checkNotNull(
        instance.adapterVideo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
