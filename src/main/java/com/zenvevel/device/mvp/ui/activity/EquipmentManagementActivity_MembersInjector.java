/*
 * Fills in the dependencies of an EquipmentManagementActivity. Each call to injectMembers asks the
 * stored Provider for an EquipmentManagementPresenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the base activity's presenter.
 */
package com.zenvevel.device.mvp.ui.activity;

import com.zenvevel.device.mvp.presenter.EquipmentManagementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentManagementActivity_MembersInjector implements MembersInjector<EquipmentManagementActivity> {
  /**
   * The Provider is asked again on every injectMembers call, not once when the injector is built.
   */
  private final Provider<EquipmentManagementPresenter> mPresenterProvider;

  public EquipmentManagementActivity_MembersInjector(
      Provider<EquipmentManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EquipmentManagementActivity> create(
      Provider<EquipmentManagementPresenter> mPresenterProvider) {
    return new EquipmentManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
