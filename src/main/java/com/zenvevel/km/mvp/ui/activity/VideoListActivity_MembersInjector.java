/*
 * Fills a VideoListActivity with its presenter and two adapters, each from its own provider: an
 * AdapterVideo stored in videoAdapter and an AdapterVideoTitle stored in orgAdapter. The presenter
 * goes through the base activity's setter, and the two adapters are set by the static setters
 * here, which can also be called one at a time.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.VideoListPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterVideo;
import com.zenvevel.km.mvp.ui.adapter.AdapterVideoTitle;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
    private final Provider<VideoListPresenter> mPresenterProvider;

    private final Provider<AdapterVideo> videoAdapterProvider;

    /**
     * Feeds the orgAdapter field, whose declared type is AdapterVideoTitle.
     */
    private final Provider<AdapterVideoTitle> orgAdapterProvider;

    public VideoListActivity_MembersInjector(Provider<VideoListPresenter> mPresenterProvider, Provider<AdapterVideo> videoAdapterProvider, Provider<AdapterVideoTitle> orgAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.videoAdapterProvider = videoAdapterProvider;
        this.orgAdapterProvider = orgAdapterProvider;
    }

    public static MembersInjector<VideoListActivity> create(Provider<VideoListPresenter> mPresenterProvider, Provider<AdapterVideo> videoAdapterProvider, Provider<AdapterVideoTitle> orgAdapterProvider) {
        return new VideoListActivity_MembersInjector(mPresenterProvider, videoAdapterProvider, orgAdapterProvider);
    }

    @Override
    public void injectMembers(VideoListActivity instance) {
        // The fixed order is presenter, then videoAdapter, then orgAdapter, with one provider call
        // each. A throw partway through stops the later writes.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectVideoAdapter(instance, videoAdapterProvider.get());
        injectOrgAdapter(instance, orgAdapterProvider.get());
    }

    public static void injectVideoAdapter(VideoListActivity instance, AdapterVideo videoAdapter) {
        instance.videoAdapter = videoAdapter;
    }

    /**
     * A plain field write with no null check. It replaces any title adapter already held in
     * orgAdapter.
     */
    public static void injectOrgAdapter(VideoListActivity instance, AdapterVideoTitle orgAdapter) {
        instance.orgAdapter = orgAdapter;
    }
}
