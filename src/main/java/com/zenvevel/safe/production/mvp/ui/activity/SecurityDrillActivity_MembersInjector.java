/*
 * Fills in an already-built SecurityDrillActivity from two Dagger providers: its presenter and the
 * AdapterSecurityDrill adapter. Every injectMembers call asks both providers for a value. It hands
 * the presenter to the base activity's injector and then writes the adapter into the activity's
 * own field.
 */
package com.zenvevel.safe.production.mvp.ui.activity;

import com.zenvevel.safe.production.mvp.presenter.SecurityDrillPresenter;
import com.zenvevel.safe.production.mvp.ui.adapter.AdapterSecurityDrill;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityDrillActivity_MembersInjector implements MembersInjector<SecurityDrillActivity> {
  private final Provider<SecurityDrillPresenter> mPresenterProvider;

  private final Provider<AdapterSecurityDrill> adapterSecurityDrillProvider;

  public SecurityDrillActivity_MembersInjector(
      Provider<SecurityDrillPresenter> mPresenterProvider,
      Provider<AdapterSecurityDrill> adapterSecurityDrillProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSecurityDrillProvider = adapterSecurityDrillProvider;
  }

  public static MembersInjector<SecurityDrillActivity> create(
      Provider<SecurityDrillPresenter> mPresenterProvider,
      Provider<AdapterSecurityDrill> adapterSecurityDrillProvider) {
    return new SecurityDrillActivity_MembersInjector(mPresenterProvider, adapterSecurityDrillProvider);
  }

  @Override
  public void injectMembers(SecurityDrillActivity instance) {
    // The base-class presenter field is set first, then the subclass adapter field. Each value
    // comes from its provider at the moment of injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSecurityDrill(instance, adapterSecurityDrillProvider.get());
  }

  /**
   * The static form lets a component assign the adapter directly without an injector instance. It
   * needs the field to be reachable from this package.
   */
  public static void injectAdapterSecurityDrill(SecurityDrillActivity instance,
      AdapterSecurityDrill adapterSecurityDrill) {
    instance.adapterSecurityDrill = adapterSecurityDrill;
  }
}
