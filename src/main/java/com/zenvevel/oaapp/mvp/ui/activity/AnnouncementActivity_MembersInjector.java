/*
 * Fills the dependencies of an AnnouncementActivity from two providers kept since construction.
 * injectMembers first gets a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. It then gets an AdapterAnnouncement and stores it
 * through injectAdapterAnnouncement.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.AnnouncementPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterAnnouncement;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementActivity_MembersInjector implements MembersInjector<AnnouncementActivity> {
  private final Provider<AnnouncementPresenter> mPresenterProvider;

  private final Provider<AdapterAnnouncement> adapterAnnouncementProvider;

  public AnnouncementActivity_MembersInjector(
      Provider<AnnouncementPresenter> mPresenterProvider,
      Provider<AdapterAnnouncement> adapterAnnouncementProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAnnouncementProvider = adapterAnnouncementProvider;
  }

  public static MembersInjector<AnnouncementActivity> create(
      Provider<AnnouncementPresenter> mPresenterProvider,
      Provider<AdapterAnnouncement> adapterAnnouncementProvider) {
    // Static factory with the same effect as the constructor; neither provider is queried until
    // injectMembers runs.
    return new AnnouncementActivity_MembersInjector(mPresenterProvider, adapterAnnouncementProvider);
  }

  @Override
  public void injectMembers(AnnouncementActivity instance) {
    // Both providers are asked again on every call, so injecting a second time can assign
    // different objects, depending on how the providers are bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAnnouncement(instance, adapterAnnouncementProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package. A null instance
   * throws NullPointerException; a null adapter is stored as given.
   */
  public static void injectAdapterAnnouncement(AnnouncementActivity instance,
      AdapterAnnouncement adapterAnnouncement) {
    instance.adapterAnnouncement = adapterAnnouncement;
  }
}
