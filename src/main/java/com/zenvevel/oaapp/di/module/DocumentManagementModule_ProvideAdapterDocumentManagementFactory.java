/*
 * Provides an AdapterDocumentManagement. Each get() calls the module's
 * provideAdapterDocumentManagement, and a null result is turned into an exception.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentManagementModule_ProvideAdapterDocumentManagementFactory implements Factory<AdapterDocumentManagement> {
  private final DocumentManagementModule module;

  public DocumentManagementModule_ProvideAdapterDocumentManagementFactory(
      DocumentManagementModule module) {
    this.module = module;
  }

  @Override
  public AdapterDocumentManagement get() {
    // A new call to the module happens on every get(); this factory does no caching.
    return provideAdapterDocumentManagement(module);
  }

  public static DocumentManagementModule_ProvideAdapterDocumentManagementFactory create(
      DocumentManagementModule module) {
    return new DocumentManagementModule_ProvideAdapterDocumentManagementFactory(module);
  }

  public static AdapterDocumentManagement provideAdapterDocumentManagement(
      DocumentManagementModule instance) {
    // checkNotNull returns the adapter unchanged when it is non-null; otherwise it throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterDocumentManagement(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
