/*
 * Sets the injectable fields of an OrgChooseActivity from three providers held since construction.
 * injectMembers calls each provider's get() and writes the result into the activity: the presenter
 * goes through the base activity's injector, and the two adapters go through the static setters
 * below.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.OrgChoosePresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg;
import com.zenvevel.person.mvp.ui.adapter.AdapterOrganSearch;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgChooseActivity_MembersInjector implements MembersInjector<OrgChooseActivity> {
  private final Provider<OrgChoosePresenter> mPresenterProvider;

  private final Provider<AdapterOrganSearch> adapterOrganSearchProvider;

  private final Provider<AdapterOrg> adapterProvider;

  public OrgChooseActivity_MembersInjector(Provider<OrgChoosePresenter> mPresenterProvider,
      Provider<AdapterOrganSearch> adapterOrganSearchProvider, Provider<AdapterOrg> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterOrganSearchProvider = adapterOrganSearchProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrgChooseActivity> create(
      Provider<OrgChoosePresenter> mPresenterProvider,
      Provider<AdapterOrganSearch> adapterOrganSearchProvider, Provider<AdapterOrg> adapterProvider) {
    return new OrgChooseActivity_MembersInjector(mPresenterProvider, adapterOrganSearchProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrgChooseActivity instance) {
    // The presenter is assigned first and the two adapters after it. Each get() runs just before
    // its own assignment, so a provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterOrganSearch(instance, adapterOrganSearchProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is a plain field write with no null check, so the field must not be private. The activity
   * is in this same package.
   */
  public static void injectAdapterOrganSearch(OrgChooseActivity instance,
      AdapterOrganSearch adapterOrganSearch) {
    instance.adapterOrganSearch = adapterOrganSearch;
  }

  public static void injectAdapter(OrgChooseActivity instance, AdapterOrg adapter) {
    instance.adapter = adapter;
  }
}
