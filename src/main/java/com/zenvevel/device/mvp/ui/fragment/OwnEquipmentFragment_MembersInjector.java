/*
 * Injects three dependencies into an OwnEquipmentFragment: a presenter, an AdapterOwnEquipment and
 * an AdapterLeaseEquipment, each taken from its own Provider. injectMembers sets the presenter
 * first through BaseFragment_MembersInjector, then the two adapters through the static helpers
 * below, which assign the fragment's adapter fields directly. The static helpers can also be
 * called on their own to set a single field with an instance the caller already holds.
 */
package com.zenvevel.device.mvp.ui.fragment;

import com.zenvevel.device.mvp.presenter.OwnEquipmentPresenter;
import com.zenvevel.device.mvp.ui.adapter.AdapterLeaseEquipment;
import com.zenvevel.device.mvp.ui.adapter.AdapterOwnEquipment;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnEquipmentFragment_MembersInjector implements MembersInjector<OwnEquipmentFragment> {
  private final Provider<OwnEquipmentPresenter> mPresenterProvider;

  private final Provider<AdapterOwnEquipment> adapterOwnEquipmentProvider;

  private final Provider<AdapterLeaseEquipment> adapterLeaseEquipmentProvider;

  public OwnEquipmentFragment_MembersInjector(
      Provider<OwnEquipmentPresenter> mPresenterProvider,
      Provider<AdapterOwnEquipment> adapterOwnEquipmentProvider,
      Provider<AdapterLeaseEquipment> adapterLeaseEquipmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterOwnEquipmentProvider = adapterOwnEquipmentProvider;
    this.adapterLeaseEquipmentProvider = adapterLeaseEquipmentProvider;
  }

  public static MembersInjector<OwnEquipmentFragment> create(
      Provider<OwnEquipmentPresenter> mPresenterProvider,
      Provider<AdapterOwnEquipment> adapterOwnEquipmentProvider,
      Provider<AdapterLeaseEquipment> adapterLeaseEquipmentProvider) {
    return new OwnEquipmentFragment_MembersInjector(
        mPresenterProvider, adapterOwnEquipmentProvider, adapterLeaseEquipmentProvider);
  }

  @Override
  public void injectMembers(OwnEquipmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterOwnEquipment(instance, adapterOwnEquipmentProvider.get());
    injectAdapterLeaseEquipment(instance, adapterLeaseEquipmentProvider.get());
  }

  /**
   * Writes the field directly, so adapterOwnEquipment must stay non-private and reachable from
   * this package, or this line no longer compiles.
   */
  public static void injectAdapterOwnEquipment(
      OwnEquipmentFragment instance, AdapterOwnEquipment adapterOwnEquipment) {
    instance.adapterOwnEquipment = adapterOwnEquipment;
  }

  /**
   * Same direct field write as above, with the same visibility requirement on
   * adapterLeaseEquipment.
   */
  public static void injectAdapterLeaseEquipment(
      OwnEquipmentFragment instance, AdapterLeaseEquipment adapterLeaseEquipment) {
    instance.adapterLeaseEquipment = adapterLeaseEquipment;
  }
}
