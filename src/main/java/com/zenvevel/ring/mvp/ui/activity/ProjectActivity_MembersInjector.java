/*
 * Fills a ProjectActivity's presenter and adapter for Dagger. injectMembers reads one value from
 * each stored provider and writes the presenter through the base-activity injector before it
 * writes the adapter itself.
 */
package com.zenvevel.ring.mvp.ui.activity;

import com.zenvevel.ring.mvp.presenter.ProjectPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterProject;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectActivity_MembersInjector implements MembersInjector<ProjectActivity> {
  private final Provider<ProjectPresenter> mPresenterProvider;

  private final Provider<AdapterProject> mAdapterProvider;

  public ProjectActivity_MembersInjector(Provider<ProjectPresenter> mPresenterProvider,
      Provider<AdapterProject> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProjectActivity> create(
      Provider<ProjectPresenter> mPresenterProvider, Provider<AdapterProject> mAdapterProvider) {
    return new ProjectActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * Both providers are read on every call, so a second call on the same activity replaces both
   * fields.
   */
  @Override
  public void injectMembers(ProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires ProjectActivity.mAdapter to remain non-private. The
   * value is stored without a null check.
   */
  public static void injectMAdapter(ProjectActivity instance, AdapterProject mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
