/*
 * Builds the PersonContract.Model binding in two steps on each get(). First an injected
 * PersonModel is drawn from modelProvider, then PersonModule.providePersonModel receives it, and
 * its result is returned only if it is not null.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PersonContract;
import com.zenvevel.km.mvp.model.PersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonModule_ProvidePersonModelFactory implements Factory<PersonContract.Model> {
  private final PersonModule module;

  /**
   * Source of the concrete model; it is queried once per get() call, before the module method
   * runs.
   */
  private final Provider<PersonModel> modelProvider;

  public PersonModule_ProvidePersonModelFactory(PersonModule module,
      Provider<PersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonContract.Model get() {
    return providePersonModel(module, modelProvider.get());
  }

  public static PersonModule_ProvidePersonModelFactory create(PersonModule module,
      Provider<PersonModel> modelProvider) {
    return new PersonModule_ProvidePersonModelFactory(module, modelProvider);
  }

  /**
   * Null results throw NullPointerException with the shown message.
   */
  public static PersonContract.Model providePersonModel(PersonModule instance,
      PersonModel model) {
    return Preconditions.checkNotNull(instance.providePersonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
