/*
 * Supplies ContactDetailContract.View by asking ContactDetailModule.provideContactDetailView and
 * rejecting null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDetailModule_ProvideContactDetailViewFactory implements Factory<ContactDetailContract.View> {
  private final ContactDetailModule module;

  public ContactDetailModule_ProvideContactDetailViewFactory(ContactDetailModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each injection of the view calls the module again.
   */
  @Override
  public ContactDetailContract.View get() {
    return provideContactDetailView(module);
  }

  /**
   * The module is stored as given; a null module is only noticed when get() dereferences it.
   */
  public static ContactDetailModule_ProvideContactDetailViewFactory create(ContactDetailModule module) {
    return new ContactDetailModule_ProvideContactDetailViewFactory(module);
  }

  /**
   * Static so the view can be obtained from a module without building a factory.
   */
  public static ContactDetailContract.View provideContactDetailView(ContactDetailModule module) {
    return Preconditions.checkNotNull(module.provideContactDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
