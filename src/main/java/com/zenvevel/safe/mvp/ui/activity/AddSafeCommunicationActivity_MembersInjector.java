/*
 * Completes an AddSafeCommunicationActivity by assigning its presenter and video adapter fields
 * under Dagger's MembersInjector contract. The two providers are kept from construction onward.
 * injectMembers pulls one value from each: the presenter goes through the base-activity helper,
 * and the adapter is written directly.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.widget.multiview.AdapterVideo;
import com.zenvevel.safe.mvp.presenter.AddSafeCommunicationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSafeCommunicationActivity_MembersInjector implements MembersInjector<AddSafeCommunicationActivity> {
  private final Provider<AddSafeCommunicationPresenter> mPresenterProvider;

  private final Provider<AdapterVideo> adapterVideoProvider;

  public AddSafeCommunicationActivity_MembersInjector(
      Provider<AddSafeCommunicationPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterVideoProvider = adapterVideoProvider;
  }

  /**
   * Only stores the providers in a new injector. No instances are created until injectMembers is
   * called.
   */
  public static MembersInjector<AddSafeCommunicationActivity> create(
      Provider<AddSafeCommunicationPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    return new AddSafeCommunicationActivity_MembersInjector(mPresenterProvider, adapterVideoProvider);
  }

  @Override
  public void injectMembers(AddSafeCommunicationActivity instance) {
    // The base-class helper sets the inherited presenter field. This subclass then handles only
    // its own adapter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterVideo(instance, adapterVideoProvider.get());
  }

  /**
   * Assigns the package-visible field directly. Whatever value is passed, including null, ends up
   * on the activity.
   */
  public static void injectAdapterVideo(AddSafeCommunicationActivity instance,
      AdapterVideo adapterVideo) {
    instance.adapterVideo = adapterVideo;
  }
}
