/*
 * Completes an AddSafeAssessmentActivity after it has been constructed by assigning its injectable
 * fields through Dagger's MembersInjector contract. Two providers are held. injectMembers draws
 * one value from each and hands the presenter to the shared base-activity helper. It then writes
 * the video adapter straight into the activity's field.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.widget.multiview.AdapterVideo;
import com.zenvevel.safe.mvp.presenter.AddSafeAssessmentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSafeAssessmentActivity_MembersInjector implements MembersInjector<AddSafeAssessmentActivity> {
  private final Provider<AddSafeAssessmentPresenter> mPresenterProvider;

  private final Provider<AdapterVideo> adapterVideoProvider;

  public AddSafeAssessmentActivity_MembersInjector(
      Provider<AddSafeAssessmentPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterVideoProvider = adapterVideoProvider;
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<AddSafeAssessmentActivity> create(
      Provider<AddSafeAssessmentPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    return new AddSafeAssessmentActivity_MembersInjector(mPresenterProvider, adapterVideoProvider);
  }

  @Override
  public void injectMembers(AddSafeAssessmentActivity instance) {
    // Each get() asks the provider again, so whether activities share a presenter depends on that
    // provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterVideo(instance, adapterVideoProvider.get());
  }

  /**
   * Plain field write with no check, so a null adapter would be stored as given.
   */
  public static void injectAdapterVideo(AddSafeAssessmentActivity instance,
      AdapterVideo adapterVideo) {
    instance.adapterVideo = adapterVideo;
  }
}
