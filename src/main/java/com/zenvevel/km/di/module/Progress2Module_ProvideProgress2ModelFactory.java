/*
 * Produces Progress2Contract.Model per get(). A Progress2Model is taken from modelProvider and
 * handed to Progress2Module.provideProgress2Model, and the result is returned after a null check.
 * Both fields are fixed at construction and read on every call.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.Progress2Contract;
import com.zenvevel.km.mvp.model.Progress2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Progress2Module_ProvideProgress2ModelFactory implements Factory<Progress2Contract.Model> {
  private final Progress2Module module;

  /**
   * Queried once for each get(), before the module method runs.
   */
  private final Provider<Progress2Model> modelProvider;

  public Progress2Module_ProvideProgress2ModelFactory(Progress2Module module,
      Provider<Progress2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Progress2Contract.Model get() {
    return provideProgress2Model(module, modelProvider.get());
  }

  public static Progress2Module_ProvideProgress2ModelFactory create(Progress2Module module,
      Provider<Progress2Model> modelProvider) {
    return new Progress2Module_ProvideProgress2ModelFactory(module, modelProvider);
  }

  /**
   * Accepts a ready Progress2Model; a null result throws NullPointerException with the shown
   * message.
   */
  public static Progress2Contract.Model provideProgress2Model(Progress2Module instance,
      Progress2Model model) {
    return Preconditions.checkNotNull(instance.provideProgress2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
