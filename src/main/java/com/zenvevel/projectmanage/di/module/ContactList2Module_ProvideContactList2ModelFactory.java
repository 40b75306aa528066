/*
 * Supplies ContactList2Contract.Model: a ContactList2Model is fetched from the injected provider
 * on each get() and passed to ContactList2Module.provideContactList2Model, and a null result is
 * refused.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract;
import com.zenvevel.projectmanage.mvp.model.ContactList2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactList2Module_ProvideContactList2ModelFactory implements Factory<ContactList2Contract.Model> {
  private final ContactList2Module module;

  /**
   * Supplies the raw model; the module decides what it returns as the contract type.
   */
  private final Provider<ContactList2Model> modelProvider;

  public ContactList2Module_ProvideContactList2ModelFactory(ContactList2Module module,
      Provider<ContactList2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Order is fixed: the provider is read first, then the module, so a provider failure stops
   * before the module is touched.
   */
  @Override
  public ContactList2Contract.Model get() {
    return provideContactList2Model(module, modelProvider.get());
  }

  public static ContactList2Module_ProvideContactList2ModelFactory create(ContactList2Module module,
      Provider<ContactList2Model> modelProvider) {
    return new ContactList2Module_ProvideContactList2ModelFactory(module, modelProvider);
  }

  public static ContactList2Contract.Model provideContactList2Model(ContactList2Module module,
      ContactList2Model model) {
    return Preconditions.checkNotNull(module.provideContactList2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
