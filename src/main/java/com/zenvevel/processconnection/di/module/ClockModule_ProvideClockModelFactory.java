/*
 * Supplies the ClockContract.Model binding. Each get() obtains a ClockModel from the provider,
 * hands it to the module's provideClockModel and returns what that method returns.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ClockContract;
import com.zenvevel.processconnection.mvp.model.ClockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockModule_ProvideClockModelFactory implements Factory<ClockContract.Model> {
  private final ClockModule module;

  private final Provider<ClockModel> modelProvider;

  public ClockModule_ProvideClockModelFactory(
      ClockModule module, Provider<ClockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockContract.Model get() {
    // The provider is queried on every get(), so this factory keeps no instance of its own.
    return provideClockModel(module, modelProvider.get());
  }

  public static ClockModule_ProvideClockModelFactory create(
      ClockModule module, Provider<ClockModel> modelProvider) {
    return new ClockModule_ProvideClockModelFactory(module, modelProvider);
  }

  public static ClockContract.Model provideClockModel(ClockModule instance, ClockModel model) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideClockModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
