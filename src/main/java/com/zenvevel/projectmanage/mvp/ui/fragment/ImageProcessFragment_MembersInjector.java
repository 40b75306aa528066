/*
 * Populates an ImageProcessFragment's dependencies from two providers under Dagger's
 * MembersInjector contract. injectMembers sends the ImageProcessPresenter to the base fragment's
 * injector, then stores the AdapterImageProcess through injectMAdapter, which is public and static
 * so it can set the field without an injector instance.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.ImageProcessPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterImageProcess;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageProcessFragment_MembersInjector implements MembersInjector<ImageProcessFragment> {
  private final Provider<ImageProcessPresenter> mPresenterProvider;

  private final Provider<AdapterImageProcess> mAdapterProvider;

  public ImageProcessFragment_MembersInjector(
      Provider<ImageProcessPresenter> mPresenterProvider,
      Provider<AdapterImageProcess> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ImageProcessFragment> create(
      Provider<ImageProcessPresenter> mPresenterProvider,
      Provider<AdapterImageProcess> mAdapterProvider) {
    return new ImageProcessFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ImageProcessFragment instance) {
    // Order is presenter, then adapter; each call performs a fresh get() on both providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Overwrites the fragment's adapter field with the argument, without checking for null.
   */
  public static void injectMAdapter(ImageProcessFragment instance, AdapterImageProcess mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
