/*
 * Fills the dependencies of a DocumentManagementActivity from two providers held since
 * construction. injectMembers gets the presenter first and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. It then gets an AdapterDocumentManagement and
 * writes it through injectAdapterDocumentManagement.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.DocumentManagementPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentManagement;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentManagementActivity_MembersInjector implements MembersInjector<DocumentManagementActivity> {
  private final Provider<DocumentManagementPresenter> mPresenterProvider;

  private final Provider<AdapterDocumentManagement> adapterDocumentManagementProvider;

  public DocumentManagementActivity_MembersInjector(
      Provider<DocumentManagementPresenter> mPresenterProvider,
      Provider<AdapterDocumentManagement> adapterDocumentManagementProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterDocumentManagementProvider = adapterDocumentManagementProvider;
  }

  /**
   * Equivalent to calling the constructor; the providers are stored unchanged and not used until
   * injection.
   */
  public static MembersInjector<DocumentManagementActivity> create(
      Provider<DocumentManagementPresenter> mPresenterProvider,
      Provider<AdapterDocumentManagement> adapterDocumentManagementProvider) {
    return new DocumentManagementActivity_MembersInjector(mPresenterProvider, adapterDocumentManagementProvider);
  }

  @Override
  public void injectMembers(DocumentManagementActivity instance) {
    // The presenter is delivered before the adapter; each call fetches fresh values from both
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterDocumentManagement(instance, adapterDocumentManagementProvider.get());
  }

  /**
   * Static so that callers can set the adapter without a provider. It is a plain field write, so a
   * null instance throws NullPointerException and a null adapter is kept.
   */
  public static void injectAdapterDocumentManagement(DocumentManagementActivity instance,
      AdapterDocumentManagement adapterDocumentManagement) {
    instance.adapterDocumentManagement = adapterDocumentManagement;
  }
}
