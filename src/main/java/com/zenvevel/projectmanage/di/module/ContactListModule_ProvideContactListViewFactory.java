/*
 * Supplies ContactListContract.View by delegating to ContactListModule.provideContactListView and
 * refusing null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListModule_ProvideContactListViewFactory implements Factory<ContactListContract.View> {
  private final ContactListModule module;

  public ContactListModule_ProvideContactListViewFactory(ContactListModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module anew; this class keeps nothing between calls.
   */
  @Override
  public ContactListContract.View get() {
    return provideContactListView(module);
  }

  /**
   * Equivalent to the constructor; the module is stored as given.
   */
  public static ContactListModule_ProvideContactListViewFactory create(ContactListModule module) {
    return new ContactListModule_ProvideContactListViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message given if the module yields null.
   */
  public static ContactListContract.View provideContactListView(ContactListModule module) {
    return Preconditions.checkNotNull(module.provideContactListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
