/*
 * Hands out the AdapterEmailList made by EmailListModule.adapterEmailList. get() routes through
 * the static adapterEmailList, which adds a null check.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.ui.adapter.AdapterEmailList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailListModule_AdapterEmailListFactory implements Factory<AdapterEmailList> {
  private final EmailListModule module;

  public EmailListModule_AdapterEmailListFactory(EmailListModule module) {
    this.module = module;
  }

  @Override
  public AdapterEmailList get() {
    return adapterEmailList(module);
  }

  public static EmailListModule_AdapterEmailListFactory create(EmailListModule module) {
    return new EmailListModule_AdapterEmailListFactory(module);
  }

  public static AdapterEmailList adapterEmailList(EmailListModule module) {
    // Every call goes back to the module, and a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.adapterEmailList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
