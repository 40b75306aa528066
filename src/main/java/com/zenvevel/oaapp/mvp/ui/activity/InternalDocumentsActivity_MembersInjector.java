/*
 * Fills the dependencies of an InternalDocumentsActivity from two providers kept since
 * construction. injectMembers gets a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. It then gets an AdapterInternalDocument and
 * stores it through injectAdapterInternalDocument.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.InternalDocumentsPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInternalDocument;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalDocumentsActivity_MembersInjector implements MembersInjector<InternalDocumentsActivity> {
  private final Provider<InternalDocumentsPresenter> mPresenterProvider;

  private final Provider<AdapterInternalDocument> adapterInternalDocumentProvider;

  public InternalDocumentsActivity_MembersInjector(
      Provider<InternalDocumentsPresenter> mPresenterProvider,
      Provider<AdapterInternalDocument> adapterInternalDocumentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterInternalDocumentProvider = adapterInternalDocumentProvider;
  }

  /**
   * Same effect as the constructor; the providers are not called until injection.
   */
  public static MembersInjector<InternalDocumentsActivity> create(
      Provider<InternalDocumentsPresenter> mPresenterProvider,
      Provider<AdapterInternalDocument> adapterInternalDocumentProvider) {
    return new InternalDocumentsActivity_MembersInjector(mPresenterProvider, adapterInternalDocumentProvider);
  }

  @Override
  public void injectMembers(InternalDocumentsActivity instance) {
    // The presenter is set before the adapter, and each call fetches new values from both
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterInternalDocument(instance, adapterInternalDocumentProvider.get());
  }

  /**
   * A direct write into a package-visible field, callable without a provider. A null instance
   * throws NullPointerException; a null adapter is kept as given.
   */
  public static void injectAdapterInternalDocument(InternalDocumentsActivity instance,
      AdapterInternalDocument adapterInternalDocument) {
    instance.adapterInternalDocument = adapterInternalDocument;
  }
}
