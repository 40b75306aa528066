/*
 * Supplies ContactContract.View by calling ContactModule.provideContactView on each request and
 * rejecting null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvideContactViewFactory implements Factory<ContactContract.View> {
  private final ContactModule module;

  public ContactModule_ProvideContactViewFactory(ContactModule module) {
    this.module = module;
  }

  /**
   * No caching here, so reuse of one view must come from the module or a wrapper around this
   * factory.
   */
  @Override
  public ContactContract.View get() {
    return provideContactView(module);
  }

  public static ContactModule_ProvideContactViewFactory create(ContactModule module) {
    return new ContactModule_ProvideContactViewFactory(module);
  }

  /**
   * A null view throws NullPointerException with the message given.
   */
  public static ContactContract.View provideContactView(ContactModule module) {
    return Preconditions.checkNotNull(module.provideContactView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
