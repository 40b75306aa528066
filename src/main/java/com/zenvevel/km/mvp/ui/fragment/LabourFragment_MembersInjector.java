/*
 * Populates a LabourFragment with a presenter and two adapters taken from Dagger providers when
 * injectMembers runs. The constructor or create only stores the three providers in final fields.
 * Each injection then calls get() once per field. The presenter is assigned through the
 * base-dialog injector's static helper, and the two adapters through the static setters below.
 */
package com.zenvevel.km.mvp.ui.fragment;

import com.zenvevel.common.base.IBaseDialogFragment_MembersInjector;
import com.zenvevel.km.mvp.presenter.LabourPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterLabour;
import com.zenvevel.km.mvp.ui.adapter.AdapterLabourDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabourFragment_MembersInjector implements MembersInjector<LabourFragment> {
  private final Provider<LabourPresenter> mPresenterProvider;

  private final Provider<AdapterLabour> mListAdapterProvider;

  private final Provider<AdapterLabourDetail> mDetailAdapterProvider;

  public LabourFragment_MembersInjector(Provider<LabourPresenter> mPresenterProvider,
      Provider<AdapterLabour> mListAdapterProvider,
      Provider<AdapterLabourDetail> mDetailAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mDetailAdapterProvider = mDetailAdapterProvider;
  }

  public static MembersInjector<LabourFragment> create(
      Provider<LabourPresenter> mPresenterProvider, Provider<AdapterLabour> mListAdapterProvider,
      Provider<AdapterLabourDetail> mDetailAdapterProvider) {
    return new LabourFragment_MembersInjector(mPresenterProvider, mListAdapterProvider, mDetailAdapterProvider);
  }

  @Override
  public void injectMembers(LabourFragment instance) {
    // The order is presenter, list adapter, then detail adapter; if a provider throws, injection
    // stops and the later fields stay unset.
    IBaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
    injectMDetailAdapter(instance, mDetailAdapterProvider.get());
  }

  public static void injectMListAdapter(LabourFragment instance, AdapterLabour mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  /**
   * Writes the field directly, so mDetailAdapter must stay visible to this package.
   */
  public static void injectMDetailAdapter(LabourFragment instance,
      AdapterLabourDetail mDetailAdapter) {
    instance.mDetailAdapter = mDetailAdapter;
  }
}
