/*
 * Produces EmailDetailContract.Model by taking an EmailDetailModel from modelProvider and passing
 * it through EmailDetailModule.provideEmailDetailModel. The module is held for the factory's whole
 * lifetime, while the model is fetched anew from the Provider on every get(). The static
 * provideEmailDetailModel does the same call and null check for a model the caller supplies.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.contract.EmailDetailContract;
import com.zenvevel.email.mvp.model.EmailDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailDetailModule_ProvideEmailDetailModelFactory implements Factory<EmailDetailContract.Model> {
  private final EmailDetailModule module;

  private final Provider<EmailDetailModel> modelProvider;

  public EmailDetailModule_ProvideEmailDetailModelFactory(EmailDetailModule module,
      Provider<EmailDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmailDetailContract.Model get() {
    return provideEmailDetailModel(module, modelProvider.get());
  }

  public static EmailDetailModule_ProvideEmailDetailModelFactory create(EmailDetailModule module,
      Provider<EmailDetailModel> modelProvider) {
    return new EmailDetailModule_ProvideEmailDetailModelFactory(module, modelProvider);
  }

  public static EmailDetailContract.Model provideEmailDetailModel(EmailDetailModule module,
      EmailDetailModel model) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideEmailDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
