/*
 * Supplies the AdapterContact2 binding by deferring to ContactList2Module.adapter and rejecting a
 * null result.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ContactListModule_AdapterFactory serves the distinct AdapterContact type; this one is only for
 * AdapterContact2.
 */
public final class ContactList2Module_AdapterFactory implements Factory<AdapterContact2> {
  private final ContactList2Module module;

  public ContactList2Module_AdapterFactory(ContactList2Module module) {
    this.module = module;
  }

  /**
   * One module call per get(); no instance is kept here.
   */
  @Override
  public AdapterContact2 get() {
    return adapter(module);
  }

  public static ContactList2Module_AdapterFactory create(ContactList2Module module) {
    return new ContactList2Module_AdapterFactory(module);
  }

  public static AdapterContact2 adapter(ContactList2Module module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
