/*
 * Returns the EmailBoxContract.View held by an EmailBoxModule. get() delegates to the static
 * provideEmailBoxView, which calls module.provideEmailBoxView and rejects a null result.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.contract.EmailBoxContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailBoxModule_ProvideEmailBoxViewFactory implements Factory<EmailBoxContract.View> {
  private final EmailBoxModule module;

  public EmailBoxModule_ProvideEmailBoxViewFactory(EmailBoxModule module) {
    this.module = module;
  }

  @Override
  public EmailBoxContract.View get() {
    return provideEmailBoxView(module);
  }

  public static EmailBoxModule_ProvideEmailBoxViewFactory create(EmailBoxModule module) {
    return new EmailBoxModule_ProvideEmailBoxViewFactory(module);
  }

  public static EmailBoxContract.View provideEmailBoxView(EmailBoxModule module) {
    // A null from the module ends in a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(module.provideEmailBoxView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
