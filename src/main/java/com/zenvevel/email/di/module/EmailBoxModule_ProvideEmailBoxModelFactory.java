/*
 * Supplies EmailBoxContract.Model. get() pulls an EmailBoxModel from modelProvider, passes it to
 * EmailBoxModule.provideEmailBoxModel and returns the result once it passes a null check. create
 * and the constructor build the factory in the same way, and the static provideEmailBoxModel lets
 * the conversion run without a factory instance.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.contract.EmailBoxContract;
import com.zenvevel.email.mvp.model.EmailBoxModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailBoxModule_ProvideEmailBoxModelFactory implements Factory<EmailBoxContract.Model> {
  private final EmailBoxModule module;

  private final Provider<EmailBoxModel> modelProvider;

  public EmailBoxModule_ProvideEmailBoxModelFactory(EmailBoxModule module,
      Provider<EmailBoxModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmailBoxContract.Model get() {
    return provideEmailBoxModel(module, modelProvider.get());
  }

  public static EmailBoxModule_ProvideEmailBoxModelFactory create(EmailBoxModule module,
      Provider<EmailBoxModel> modelProvider) {
    return new EmailBoxModule_ProvideEmailBoxModelFactory(module, modelProvider);
  }

  public static EmailBoxContract.Model provideEmailBoxModel(EmailBoxModule module,
      EmailBoxModel model) {
    // If the module returns null, this throws a NullPointerException carrying this message instead
    // of returning it.
    return Preconditions.checkNotNull(module.provideEmailBoxModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
