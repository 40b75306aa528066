/*
 * Supplies the Clock2Contract.Model binding. Each get() takes a Clock2Model from the provider and
 * passes it to the module's provideClock2Model, whose result is returned as the contract type.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.Clock2Contract;
import com.zenvevel.processconnection.mvp.model.Clock2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Clock2Module_ProvideClock2ModelFactory implements Factory<Clock2Contract.Model> {
  private final Clock2Module module;

  private final Provider<Clock2Model> modelProvider;

  public Clock2Module_ProvideClock2ModelFactory(
      Clock2Module module, Provider<Clock2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Clock2Contract.Model get() {
    // The concrete model is fetched again on every get(), and nothing is cached in this factory.
    return provideClock2Model(module, modelProvider.get());
  }

  public static Clock2Module_ProvideClock2ModelFactory create(
      Clock2Module module, Provider<Clock2Model> modelProvider) {
    return new Clock2Module_ProvideClock2ModelFactory(module, modelProvider);
  }

  public static Clock2Contract.Model provideClock2Model(Clock2Module instance, Clock2Model model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClock2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
