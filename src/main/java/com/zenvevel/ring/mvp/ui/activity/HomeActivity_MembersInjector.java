/*
 * Fills a HomeActivity's presenter and four fragment fields for Dagger. The constructor and create
 * keep five providers in a fixed parameter order. injectMembers then reads each provider once and
 * writes the values in that same order: the presenter through the base-activity injector, and each
 * fragment through its own static inject method. The static methods can also set a single field
 * without touching the others.
 */
package com.zenvevel.ring.mvp.ui.activity;

import com.zenvevel.ring.mvp.presenter.HomePresenter;
import com.zenvevel.ring.mvp.ui.fragment.LiveRingFragment;
import com.zenvevel.ring.mvp.ui.fragment.ProgressRankFragment;
import com.zenvevel.ring.mvp.ui.fragment.SprayRankFragment;
import com.zenvevel.ring.mvp.ui.fragment.ValueRankFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<LiveRingFragment> liveRingFragmentProvider;

  private final Provider<ValueRankFragment> valueRankFragmentProvider;

  private final Provider<SprayRankFragment> sprayRankFragmentProvider;

  private final Provider<ProgressRankFragment> progressRankFragmentProvider;

  /**
   * Every provider here has a different type, so a swapped argument fails to compile rather than
   * silently crossing two fields.
   */
  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<LiveRingFragment> liveRingFragmentProvider,
      Provider<ValueRankFragment> valueRankFragmentProvider,
      Provider<SprayRankFragment> sprayRankFragmentProvider,
      Provider<ProgressRankFragment> progressRankFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.liveRingFragmentProvider = liveRingFragmentProvider;
    this.valueRankFragmentProvider = valueRankFragmentProvider;
    this.sprayRankFragmentProvider = sprayRankFragmentProvider;
    this.progressRankFragmentProvider = progressRankFragmentProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider,
      Provider<LiveRingFragment> liveRingFragmentProvider,
      Provider<ValueRankFragment> valueRankFragmentProvider,
      Provider<SprayRankFragment> sprayRankFragmentProvider,
      Provider<ProgressRankFragment> progressRankFragmentProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider, liveRingFragmentProvider, valueRankFragmentProvider, sprayRankFragmentProvider, progressRankFragmentProvider);
  }

  /**
   * The fragments come from providers, not from the activity itself, so each call receives
   * whatever instances the bindings yield. Calling this twice on the same activity replaces all
   * five fields.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLiveRingFragment(instance, liveRingFragmentProvider.get());
    injectValueRankFragment(instance, valueRankFragmentProvider.get());
    injectSprayRankFragment(instance, sprayRankFragmentProvider.get());
    injectProgressRankFragment(instance, progressRankFragmentProvider.get());
  }

  /**
   * Each of these setters writes a field directly, so the four fragment fields on HomeActivity
   * must remain accessible from this package. A null argument is stored without a check.
   */
  public static void injectLiveRingFragment(HomeActivity instance,
      LiveRingFragment liveRingFragment) {
    instance.liveRingFragment = liveRingFragment;
  }

  public static void injectValueRankFragment(HomeActivity instance,
      ValueRankFragment valueRankFragment) {
    instance.valueRankFragment = valueRankFragment;
  }

  public static void injectSprayRankFragment(HomeActivity instance,
      SprayRankFragment sprayRankFragment) {
    instance.sprayRankFragment = sprayRankFragment;
  }

  public static void injectProgressRankFragment(HomeActivity instance,
      ProgressRankFragment progressRankFragment) {
    instance.progressRankFragment = progressRankFragment;
  }
}
