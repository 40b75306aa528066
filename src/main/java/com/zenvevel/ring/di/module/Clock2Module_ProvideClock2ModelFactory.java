/*
 * Supplies the Clock2Contract.Model binding. Each get() first takes a Clock2Model from the
 * injected provider, then passes it to Clock2Module.provideClock2Model, which decides what to
 * return as the contract type. A null result is rejected.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.Clock2Contract;
import com.zenvevel.ring.mvp.model.Clock2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Clock2Module_ProvideClock2ModelFactory implements Factory<Clock2Contract.Model> {
  private final Clock2Module module;

  /**
   * Called once per get(), so whether the model is shared or new depends on how this provider is
   * scoped.
   */
  private final Provider<Clock2Model> modelProvider;

  public Clock2Module_ProvideClock2ModelFactory(Clock2Module module,
      Provider<Clock2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Clock2Contract.Model get() {
    return provideClock2Model(module, modelProvider.get());
  }

  public static Clock2Module_ProvideClock2ModelFactory create(Clock2Module module,
      Provider<Clock2Model> modelProvider) {
    return new Clock2Module_ProvideClock2ModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Clock2Contract.Model provideClock2Model(Clock2Module instance,
      Clock2Model model) {
    return Preconditions.checkNotNull(instance.provideClock2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
