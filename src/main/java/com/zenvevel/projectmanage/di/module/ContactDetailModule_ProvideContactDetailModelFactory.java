/*
 * Supplies ContactDetailContract.Model: get() takes a ContactDetailModel from the injected
 * provider and hands it to ContactDetailModule.provideContactDetailModel, whose result must not be
 * null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract;
import com.zenvevel.projectmanage.mvp.model.ContactDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactDetailModule_ProvideContactDetailModelFactory implements Factory<ContactDetailContract.Model> {
  private final ContactDetailModule module;

  /**
   * Called on each get(), so the number of ContactDetailModel instances depends on that provider's
   * binding.
   */
  private final Provider<ContactDetailModel> modelProvider;

  public ContactDetailModule_ProvideContactDetailModelFactory(ContactDetailModule module,
      Provider<ContactDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactDetailContract.Model get() {
    return provideContactDetailModel(module, modelProvider.get());
  }

  /**
   * Stores both arguments unchanged; neither is checked here, so a null module or provider fails
   * only at the first get().
   */
  public static ContactDetailModule_ProvideContactDetailModelFactory create(ContactDetailModule module,
      Provider<ContactDetailModel> modelProvider) {
    return new ContactDetailModule_ProvideContactDetailModelFactory(module, modelProvider);
  }

  /**
   * The null check turns a missing model into NullPointerException at this point.
   */
  public static ContactDetailContract.Model provideContactDetailModel(ContactDetailModule module,
      ContactDetailModel model) {
    return Preconditions.checkNotNull(module.provideContactDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
