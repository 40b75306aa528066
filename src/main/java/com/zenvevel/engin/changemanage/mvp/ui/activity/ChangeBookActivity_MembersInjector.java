/*
 * Fills a ChangeBookActivity after it has been created. The presenter goes through the shared
 * BaseActivity_MembersInjector setter, and the AdapterChangeBook is assigned to the activity's own
 * field. Both values come from providers supplied at construction, with one get() each per
 * injectMembers call.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity;

import com.zenvevel.engin.changemanage.mvp.presenter.ChangeBookPresenter;
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeBook;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBookActivity_MembersInjector implements MembersInjector<ChangeBookActivity> {
  private final Provider<ChangeBookPresenter> mPresenterProvider;

  private final Provider<AdapterChangeBook> adapterChangeBookProvider;

  public ChangeBookActivity_MembersInjector(Provider<ChangeBookPresenter> mPresenterProvider,
      Provider<AdapterChangeBook> adapterChangeBookProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterChangeBookProvider = adapterChangeBookProvider;
  }

  public static MembersInjector<ChangeBookActivity> create(
      Provider<ChangeBookPresenter> mPresenterProvider,
      Provider<AdapterChangeBook> adapterChangeBookProvider) {
    return new ChangeBookActivity_MembersInjector(mPresenterProvider, adapterChangeBookProvider);
  }

  @Override
  public void injectMembers(ChangeBookActivity instance) {
    // The presenter is set before the adapter. The presenter field belongs to the base activity,
    // so its setter is reused rather than repeated here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterChangeBook(instance, adapterChangeBookProvider.get());
  }

  /**
   * A plain field assignment that can be called on its own to set the adapter without touching the
   * presenter.
   */
  public static void injectAdapterChangeBook(ChangeBookActivity instance,
      AdapterChangeBook adapterChangeBook) {
    instance.adapterChangeBook = adapterChangeBook;
  }
}
