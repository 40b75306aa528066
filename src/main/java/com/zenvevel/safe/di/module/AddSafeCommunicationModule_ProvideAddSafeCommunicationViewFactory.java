/*
 * Dagger Factory that exposes the AddSafeCommunicationContract.View returned by
 * AddSafeCommunicationModule.provideAddSafeCommunicationView. get forwards to the static method,
 * which callers holding the module can also use directly.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AddSafeCommunicationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSafeCommunicationModule_ProvideAddSafeCommunicationViewFactory
    implements Factory<AddSafeCommunicationContract.View> {
  private final AddSafeCommunicationModule module;

  public AddSafeCommunicationModule_ProvideAddSafeCommunicationViewFactory(
      AddSafeCommunicationModule module) {
    this.module = module;
  }

  @Override
  public AddSafeCommunicationContract.View get() {
    // Each get call reaches the module again; no view is stored in this factory.
    return provideAddSafeCommunicationView(module);
  }

  public static AddSafeCommunicationModule_ProvideAddSafeCommunicationViewFactory create(
      AddSafeCommunicationModule module) {
    return new AddSafeCommunicationModule_ProvideAddSafeCommunicationViewFactory(module);
  }

  public static AddSafeCommunicationContract.View provideAddSafeCommunicationView(
      AddSafeCommunicationModule instance) {
    // A null view from the module raises a NullPointerException carrying the message below,
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(
        instance.provideAddSafeCommunicationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
