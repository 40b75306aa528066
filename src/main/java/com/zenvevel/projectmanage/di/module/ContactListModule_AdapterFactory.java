/*
 * Supplies the AdapterContact binding through ContactListModule.adapter, throwing if the module
 * returns null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Separate from ContactList2Module_AdapterFactory, which yields AdapterContact2 from a different
 * module.
 */
public final class ContactListModule_AdapterFactory implements Factory<AdapterContact> {
  private final ContactListModule module;

  public ContactListModule_AdapterFactory(ContactListModule module) {
    this.module = module;
  }

  @Override
  public AdapterContact get() {
    return adapter(module);
  }

  public static ContactListModule_AdapterFactory create(ContactListModule module) {
    return new ContactListModule_AdapterFactory(module);
  }

  /**
   * Static access for callers that hold the module directly; the same null check applies.
   */
  public static AdapterContact adapter(ContactListModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
