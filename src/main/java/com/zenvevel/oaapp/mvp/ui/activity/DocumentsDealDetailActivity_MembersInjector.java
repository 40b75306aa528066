/*
 * Fills the dependencies of a DocumentsDealDetailActivity from two providers held since
 * construction. injectMembers gets a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. It then gets an AdapterDocumentDealDetail and
 * assigns it through injectAdapterDocumentDealDetail.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.DocumentsDealDetailPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentDealDetail;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsDealDetailActivity_MembersInjector implements MembersInjector<DocumentsDealDetailActivity> {
  private final Provider<DocumentsDealDetailPresenter> mPresenterProvider;

  private final Provider<AdapterDocumentDealDetail> adapterDocumentDealDetailProvider;

  public DocumentsDealDetailActivity_MembersInjector(
      Provider<DocumentsDealDetailPresenter> mPresenterProvider,
      Provider<AdapterDocumentDealDetail> adapterDocumentDealDetailProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterDocumentDealDetailProvider = adapterDocumentDealDetailProvider;
  }

  /**
   * Static factory equal to the constructor; neither provider is called here.
   */
  public static MembersInjector<DocumentsDealDetailActivity> create(
      Provider<DocumentsDealDetailPresenter> mPresenterProvider,
      Provider<AdapterDocumentDealDetail> adapterDocumentDealDetailProvider) {
    return new DocumentsDealDetailActivity_MembersInjector(mPresenterProvider, adapterDocumentDealDetailProvider);
  }

  @Override
  public void injectMembers(DocumentsDealDetailActivity instance) {
    // The presenter is supplied before the adapter, and both providers are queried again on each
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterDocumentDealDetail(instance, adapterDocumentDealDetailProvider.get());
  }

  /**
   * A direct write into a package-visible field, usable without a provider. A null instance throws
   * NullPointerException; a null adapter is stored unchanged.
   */
  public static void injectAdapterDocumentDealDetail(DocumentsDealDetailActivity instance,
      AdapterDocumentDealDetail adapterDocumentDealDetail) {
    instance.adapterDocumentDealDetail = adapterDocumentDealDetail;
  }
}
