/*
 * Supplies ClockContract.Model. Each get() asks the ClockModel provider for a model and passes it
 * to ClockModule.provideClockModel, then returns that method's result once it is checked to be
 * non-null.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ClockContract;
import com.zenvevel.ring.mvp.model.ClockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockModule_ProvideClockModelFactory implements Factory<ClockContract.Model> {
  private final ClockModule module;

  private final Provider<ClockModel> modelProvider;

  public ClockModule_ProvideClockModelFactory(ClockModule module,
      Provider<ClockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is called before the module method, so any failure while building ClockModel
   * appears here before ClockModule is consulted.
   */
  @Override
  public ClockContract.Model get() {
    return provideClockModel(module, modelProvider.get());
  }

  public static ClockModule_ProvideClockModelFactory create(ClockModule module,
      Provider<ClockModel> modelProvider) {
    return new ClockModule_ProvideClockModelFactory(module, modelProvider);
  }

  public static ClockContract.Model provideClockModel(ClockModule instance, ClockModel model) {
    return Preconditions.checkNotNull(instance.provideClockModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
