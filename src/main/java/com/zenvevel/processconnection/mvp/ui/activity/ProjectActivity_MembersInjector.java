/*
 * Fills a ProjectActivity's presenter and adapter from two providers given at construction.
 * injectMembers first fetches the ProjectPresenter and hands it to the base-activity injector,
 * then fetches an AdapterProject and stores it through injectMAdapter.
 */
package com.zenvevel.processconnection.mvp.ui.activity;

import com.zenvevel.processconnection.mvp.presenter.ProjectPresenter;
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProject;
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

  /**
   * Takes the same argument order as the constructor, presenter provider first and adapter
   * provider second; the differing generic types make a swap fail to compile.
   */
  public static MembersInjector<ProjectActivity> create(
      Provider<ProjectPresenter> mPresenterProvider, Provider<AdapterProject> mAdapterProvider) {
    return new ProjectActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ProjectActivity instance, AdapterProject mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
