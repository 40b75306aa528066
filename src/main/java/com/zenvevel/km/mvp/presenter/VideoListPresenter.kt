/*
 * Loads camera lists and the organisations that can be chosen to filter them. Both requests run
 * through RxUtils.load tied to the view and this presenter, then through NetListExtFunc, before
 * their onNext hands the list to the view. queryOrg reads its ids through DataHelper under fixed
 * keys, so its results depend on what has been stored there.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.MonitorE
import com.zenvevel.km.mvp.RVideo
import com.zenvevel.km.mvp.RVideoOrg
import com.zenvevel.km.mvp.VideoOrgE
import com.zenvevel.km.mvp.contract.VideoListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class VideoListPresenter @Inject constructor(model: VideoListContract.Model, rootView: VideoListContract.View) :
        BasePresenter<VideoListContract.Model, VideoListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * organId selects the organisation whose cameras are listed. The result goes straight to
     * updateData.
     */
    fun queryVideo(organId: Int) {
        mModel.queryYsyVideo(RVideo(organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<MonitorE>>(mErrorHandler) {
                    override fun onNext(t: List<MonitorE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    fun queryOrg() {
        val organId = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
        mModel.queryYsyVideoOrgan(RVideoOrg(organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<VideoOrgE>>(mErrorHandler) {
                    override fun onNext(t: List<VideoOrgE>) {
                        // A "全部" entry, whose id is read from the stored "permission_node_id"
                        // value, is placed first, so it comes before every organisation the server
                        // returned.
                        val allOrg = VideoOrgE("全部", "", DataHelper.getIntergerSF(mApplication, "permission_node_id"))
                        val orgs = mutableListOf<VideoOrgE>()
                        orgs.add(allOrg)
                        orgs.addAll(t)
                        mRootView.updateOrg(orgs)
                    }
                })
    }
}
