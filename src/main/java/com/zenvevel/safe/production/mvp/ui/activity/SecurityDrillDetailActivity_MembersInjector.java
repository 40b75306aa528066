/*
 * Fills in an already-built SecurityDrillDetailActivity with its presenter and an AdapterVideo
 * taken from the common multiview widget package. injectMembers draws one value from each
 * provider. The presenter goes through the base activity's injector, and the video adapter is
 * written into the activity's field.
 */
package com.zenvevel.safe.production.mvp.ui.activity;

import com.zenvevel.common.widget.multiview.AdapterVideo;
import com.zenvevel.safe.production.mvp.presenter.SecurityDrillDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityDrillDetailActivity_MembersInjector implements MembersInjector<SecurityDrillDetailActivity> {
  private final Provider<SecurityDrillDetailPresenter> mPresenterProvider;

  private final Provider<AdapterVideo> adapterVideoProvider;

  public SecurityDrillDetailActivity_MembersInjector(
      Provider<SecurityDrillDetailPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterVideoProvider = adapterVideoProvider;
  }

  public static MembersInjector<SecurityDrillDetailActivity> create(
      Provider<SecurityDrillDetailPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    return new SecurityDrillDetailActivity_MembersInjector(mPresenterProvider, adapterVideoProvider);
  }

  @Override
  public void injectMembers(SecurityDrillDetailActivity instance) {
    // The presenter is set through the base-class injector before the video adapter is assigned on
    // the subclass.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterVideo(instance, adapterVideoProvider.get());
  }

  /**
   * Static so a component can write the field on an existing instance. This direct assignment
   * requires the field to be package-visible.
   */
  public static void injectAdapterVideo(SecurityDrillDetailActivity instance,
      AdapterVideo adapterVideo) {
    instance.adapterVideo = adapterVideo;
  }
}
