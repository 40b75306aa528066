/*
 * Yields the EmailDetailContract.View from an EmailDetailModule. get() and the static
 * provideEmailDetailView both end in module.provideEmailDetailView and take no other inputs.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.contract.EmailDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailDetailModule_ProvideEmailDetailViewFactory implements Factory<EmailDetailContract.View> {
  private final EmailDetailModule module;

  public EmailDetailModule_ProvideEmailDetailViewFactory(EmailDetailModule module) {
    this.module = module;
  }

  @Override
  public EmailDetailContract.View get() {
    return provideEmailDetailView(module);
  }

  public static EmailDetailModule_ProvideEmailDetailViewFactory create(EmailDetailModule module) {
    return new EmailDetailModule_ProvideEmailDetailViewFactory(module);
  }

  public static EmailDetailContract.View provideEmailDetailView(EmailDetailModule module) {
    // A null view from the module becomes a NullPointerException with this message rather than
    // being passed on, so callers of get() can rely on a non-null value.
    return Preconditions.checkNotNull(module.provideEmailDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
