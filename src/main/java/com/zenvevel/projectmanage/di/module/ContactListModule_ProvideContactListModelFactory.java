/*
 * Supplies ContactListContract.Model: on every get() a ContactListModel is taken from the injected
 * provider and passed through ContactListModule.provideContactListModel, whose result must be
 * non-null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactListContract;
import com.zenvevel.projectmanage.mvp.model.ContactListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactListModule_ProvideContactListModelFactory implements Factory<ContactListContract.Model> {
  private final ContactListModule module;

  /**
   * Read on each get(); whether repeated reads return one shared model depends on that provider's
   * binding.
   */
  private final Provider<ContactListModel> modelProvider;

  public ContactListModule_ProvideContactListModelFactory(ContactListModule module,
      Provider<ContactListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactListContract.Model get() {
    return provideContactListModel(module, modelProvider.get());
  }

  /**
   * Neither argument is validated, so a null shows up only when get() first runs.
   */
  public static ContactListModule_ProvideContactListModelFactory create(ContactListModule module,
      Provider<ContactListModel> modelProvider) {
    return new ContactListModule_ProvideContactListModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static ContactListContract.Model provideContactListModel(ContactListModule module,
      ContactListModel model) {
    return Preconditions.checkNotNull(module.provideContactListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
