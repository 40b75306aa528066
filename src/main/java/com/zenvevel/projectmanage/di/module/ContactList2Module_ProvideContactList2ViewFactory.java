/*
 * Supplies ContactList2Contract.View by calling ContactList2Module.provideContactList2View and
 * checking the result for null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactList2Module_ProvideContactList2ViewFactory implements Factory<ContactList2Contract.View> {
  private final ContactList2Module module;

  public ContactList2Module_ProvideContactList2ViewFactory(ContactList2Module module) {
    this.module = module;
  }

  /**
   * No caching; every call goes to the module again.
   */
  @Override
  public ContactList2Contract.View get() {
    return provideContactList2View(module);
  }

  /**
   * Equivalent to the constructor; the module is stored unchecked.
   */
  public static ContactList2Module_ProvideContactList2ViewFactory create(ContactList2Module module) {
    return new ContactList2Module_ProvideContactList2ViewFactory(module);
  }

  /**
   * A null view throws NullPointerException with the message given instead of being injected.
   */
  public static ContactList2Contract.View provideContactList2View(ContactList2Module module) {
    return Preconditions.checkNotNull(module.provideContactList2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
