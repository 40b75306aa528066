/*
 * Supplies ContactContract.Model by taking a ContactModel from the injected provider and handing
 * it to ContactModule.provideContactModel, with a null result rejected.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactContract;
import com.zenvevel.projectmanage.mvp.model.ContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideContactModelFactory implements Factory<ContactContract.Model> {
  private final ContactModule module;

  /**
   * One get() on this provider per request; nothing is stored afterward.
   */
  private final Provider<ContactModel> modelProvider;

  public ContactModule_ProvideContactModelFactory(ContactModule module,
      Provider<ContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is resolved before the module, so its failure surfaces first.
   */
  @Override
  public ContactContract.Model get() {
    return provideContactModel(module, modelProvider.get());
  }

  public static ContactModule_ProvideContactModelFactory create(ContactModule module,
      Provider<ContactModel> modelProvider) {
    return new ContactModule_ProvideContactModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory when a ContactModel is already in hand.
   */
  public static ContactContract.Model provideContactModel(ContactModule module, ContactModel model) {
    return Preconditions.checkNotNull(module.provideContactModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
