/*
 * Fills a ChangeUpdateDataActivity with its presenter and its AdapterChangeUpdateData. The
 * presenter is handed to the base activity's setter, while the adapter goes straight into the
 * activity's field. Each provider is read once per injectMembers call, presenter first.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity;

import com.zenvevel.engin.changemanage.mvp.presenter.ChangeUpdateDataPresenter;
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeUpdateData;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUpdateDataActivity_MembersInjector implements MembersInjector<ChangeUpdateDataActivity> {
  private final Provider<ChangeUpdateDataPresenter> mPresenterProvider;

  /**
   * Supplies the adapter that injectAdapterChangeUpdateData assigns, and is held from construction
   * like the presenter provider.
   */
  private final Provider<AdapterChangeUpdateData> adapterChangeUpdateDataProvider;

  public ChangeUpdateDataActivity_MembersInjector(
      Provider<ChangeUpdateDataPresenter> mPresenterProvider,
      Provider<AdapterChangeUpdateData> adapterChangeUpdateDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterChangeUpdateDataProvider = adapterChangeUpdateDataProvider;
  }

  public static MembersInjector<ChangeUpdateDataActivity> create(
      Provider<ChangeUpdateDataPresenter> mPresenterProvider,
      Provider<AdapterChangeUpdateData> adapterChangeUpdateDataProvider) {
    return new ChangeUpdateDataActivity_MembersInjector(mPresenterProvider, adapterChangeUpdateDataProvider);
  }

  @Override
  public void injectMembers(ChangeUpdateDataActivity instance) {
    // The presenter is written before the adapter, so during this method the adapter is never set
    // while the presenter is still missing.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterChangeUpdateData(instance, adapterChangeUpdateDataProvider.get());
  }

  /**
   * Being static, this lets the adapter be set on its own, without going through a provider.
   */
  public static void injectAdapterChangeUpdateData(ChangeUpdateDataActivity instance,
      AdapterChangeUpdateData adapterChangeUpdateData) {
    instance.adapterChangeUpdateData = adapterChangeUpdateData;
  }
}
