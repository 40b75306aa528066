/*
 * Fills a LiveRingFragment's presenter and five adapter fields for Dagger. The constructor, which
 * create wraps, captures six providers in one fixed order. injectMembers reads each exactly once
 * per call and writes the results in that same order: the presenter through the base-fragment
 * injector, and each adapter through its own static method. No values are fetched until
 * injectMembers runs, and each static method can set its single field on its own.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.LiveRingPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterComment;
import com.zenvevel.ring.mvp.ui.adapter.AdapterCompetition;
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressBridge;
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressReportTennel;
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRoad;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRingFragment_MembersInjector implements MembersInjector<LiveRingFragment> {
  private final Provider<LiveRingPresenter> mPresenterProvider;

  private final Provider<AdapterProgressReportTennel> adapterProgressReportTennelProvider;

  private final Provider<AdapterProgressBridge> adapterProgressBridgeProvider;

  private final Provider<AdapterProgressRoad> adapterProgressRoadProvider;

  private final Provider<AdapterCompetition> adapterCompetitionProvider;

  private final Provider<AdapterComment> adapterCommentProvider;

  /**
   * Every provider type is different, so passing two providers in the wrong order is a compile
   * error rather than a silent mix-up between adapters.
   */
  public LiveRingFragment_MembersInjector(Provider<LiveRingPresenter> mPresenterProvider,
      Provider<AdapterProgressReportTennel> adapterProgressReportTennelProvider,
      Provider<AdapterProgressBridge> adapterProgressBridgeProvider,
      Provider<AdapterProgressRoad> adapterProgressRoadProvider,
      Provider<AdapterCompetition> adapterCompetitionProvider,
      Provider<AdapterComment> adapterCommentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProgressReportTennelProvider = adapterProgressReportTennelProvider;
    this.adapterProgressBridgeProvider = adapterProgressBridgeProvider;
    this.adapterProgressRoadProvider = adapterProgressRoadProvider;
    this.adapterCompetitionProvider = adapterCompetitionProvider;
    this.adapterCommentProvider = adapterCommentProvider;
  }

  public static MembersInjector<LiveRingFragment> create(
      Provider<LiveRingPresenter> mPresenterProvider,
      Provider<AdapterProgressReportTennel> adapterProgressReportTennelProvider,
      Provider<AdapterProgressBridge> adapterProgressBridgeProvider,
      Provider<AdapterProgressRoad> adapterProgressRoadProvider,
      Provider<AdapterCompetition> adapterCompetitionProvider,
      Provider<AdapterComment> adapterCommentProvider) {
    return new LiveRingFragment_MembersInjector(mPresenterProvider, adapterProgressReportTennelProvider, adapterProgressBridgeProvider, adapterProgressRoadProvider, adapterCompetitionProvider, adapterCommentProvider);
  }

  /**
   * Six get calls happen per injection. Calling this twice on one fragment replaces all six fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(LiveRingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterProgressReportTennel(instance, adapterProgressReportTennelProvider.get());
    injectAdapterProgressBridge(instance, adapterProgressBridgeProvider.get());
    injectAdapterProgressRoad(instance, adapterProgressRoadProvider.get());
    injectAdapterCompetition(instance, adapterCompetitionProvider.get());
    injectAdapterComment(instance, adapterCommentProvider.get());
  }

  /**
   * Each setter assigns its field directly, so the five adapter fields on LiveRingFragment must
   * stay accessible from this package. A renamed or private field no longer compiles against the
   * matching setter.
   */
  public static void injectAdapterProgressReportTennel(LiveRingFragment instance,
      AdapterProgressReportTennel adapterProgressReportTennel) {
    instance.adapterProgressReportTennel = adapterProgressReportTennel;
  }

  /**
   * Sets only adapterProgressBridge and leaves the other fields untouched. A null value is stored
   * as given.
   */
  public static void injectAdapterProgressBridge(LiveRingFragment instance,
      AdapterProgressBridge adapterProgressBridge) {
    instance.adapterProgressBridge = adapterProgressBridge;
  }

  public static void injectAdapterProgressRoad(LiveRingFragment instance,
      AdapterProgressRoad adapterProgressRoad) {
    instance.adapterProgressRoad = adapterProgressRoad;
  }

  public static void injectAdapterCompetition(LiveRingFragment instance,
      AdapterCompetition adapterCompetition) {
    instance.adapterCompetition = adapterCompetition;
  }

  /**
   * This is last in the injection order, so it runs after the presenter and the four other
   * adapters are set.
   */
  public static void injectAdapterComment(LiveRingFragment instance,
      AdapterComment adapterComment) {
    instance.adapterComment = adapterComment;
  }
}
