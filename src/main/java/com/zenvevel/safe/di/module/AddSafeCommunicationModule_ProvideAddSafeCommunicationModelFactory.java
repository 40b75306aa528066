/*
 * Dagger Factory for AddSafeCommunicationContract.Model. get takes an AddSafeCommunicationModel
 * from modelProvider, hands it to the module's provideAddSafeCommunicationModel and returns what
 * the module maps it to. The static method makes the same call for callers holding both objects,
 * and it rejects a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AddSafeCommunicationContract;
import com.zenvevel.safe.mvp.model.AddSafeCommunicationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSafeCommunicationModule_ProvideAddSafeCommunicationModelFactory
    implements Factory<AddSafeCommunicationContract.Model> {
  private final AddSafeCommunicationModule module;

  /**
   * Dependency source for the concrete model, asked once per get call.
   */
  private final Provider<AddSafeCommunicationModel> modelProvider;

  public AddSafeCommunicationModule_ProvideAddSafeCommunicationModelFactory(
      AddSafeCommunicationModule module, Provider<AddSafeCommunicationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddSafeCommunicationContract.Model get() {
    // The provider is asked before the module is called, so a failure inside the provider stops
    // the call before the module runs.
    return provideAddSafeCommunicationModel(module, modelProvider.get());
  }

  public static AddSafeCommunicationModule_ProvideAddSafeCommunicationModelFactory create(
      AddSafeCommunicationModule module, Provider<AddSafeCommunicationModel> modelProvider) {
    return new AddSafeCommunicationModule_ProvideAddSafeCommunicationModelFactory(
        module, modelProvider);
  }

  public static AddSafeCommunicationContract.Model provideAddSafeCommunicationModel(
      AddSafeCommunicationModule instance, AddSafeCommunicationModel model) {
    // A null result throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideAddSafeCommunicationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
