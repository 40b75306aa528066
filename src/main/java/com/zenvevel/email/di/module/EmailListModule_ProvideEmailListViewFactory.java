/*
 * Exposes the EmailListContract.View kept by an EmailListModule. get() and the static
 * provideEmailListView both call module.provideEmailListView and reject null.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.contract.EmailListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailListModule_ProvideEmailListViewFactory implements Factory<EmailListContract.View> {
  private final EmailListModule module;

  public EmailListModule_ProvideEmailListViewFactory(EmailListModule module) {
    this.module = module;
  }

  @Override
  public EmailListContract.View get() {
    return provideEmailListView(module);
  }

  public static EmailListModule_ProvideEmailListViewFactory create(EmailListModule module) {
    return new EmailListModule_ProvideEmailListViewFactory(module);
  }

  public static EmailListContract.View provideEmailListView(EmailListModule module) {
    // Throws a NullPointerException with this message when the module yields null, so injection
    // stops instead of handing a null view onward.
    return Preconditions.checkNotNull(module.provideEmailListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
