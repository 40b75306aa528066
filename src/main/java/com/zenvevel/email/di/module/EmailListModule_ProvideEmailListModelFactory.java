/*
 * Builds EmailListContract.Model for injection. get() takes an EmailListModel from modelProvider,
 * gives it to EmailListModule.provideEmailListModel and returns the module's result once it passes
 * a null check. The model Provider is asked on every get(), while the module instance stays fixed
 * from construction.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.contract.EmailListContract;
import com.zenvevel.email.mvp.model.EmailListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailListModule_ProvideEmailListModelFactory implements Factory<EmailListContract.Model> {
  private final EmailListModule module;

  private final Provider<EmailListModel> modelProvider;

  public EmailListModule_ProvideEmailListModelFactory(EmailListModule module,
      Provider<EmailListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmailListContract.Model get() {
    return provideEmailListModel(module, modelProvider.get());
  }

  public static EmailListModule_ProvideEmailListModelFactory create(EmailListModule module,
      Provider<EmailListModel> modelProvider) {
    return new EmailListModule_ProvideEmailListModelFactory(module, modelProvider);
  }

  public static EmailListContract.Model provideEmailListModel(EmailListModule module,
      EmailListModel model) {
    // A null from provideEmailListModel raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEmailListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
