/*
 * Supplies an EquipmentManagementDetailActivity with its presenter. injectMembers asks the stored
 * Provider for an EquipmentManagementDetailPresenter and hands it to the base-activity injector's
 * injectMPresenter.
 */
package com.zenvevel.device.mvp.ui.activity;

import com.zenvevel.device.mvp.presenter.EquipmentManagementDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentManagementDetailActivity_MembersInjector implements MembersInjector<EquipmentManagementDetailActivity> {
  private final Provider<EquipmentManagementDetailPresenter> mPresenterProvider;

  public EquipmentManagementDetailActivity_MembersInjector(
      Provider<EquipmentManagementDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, so callers can build the injector from just the
   * Provider.
   */
  public static MembersInjector<EquipmentManagementDetailActivity> create(
      Provider<EquipmentManagementDetailPresenter> mPresenterProvider) {
    return new EquipmentManagementDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentManagementDetailActivity instance) {
    // get() runs afresh for each injected activity, so whether two activities share a presenter
    // depends only on how the Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
