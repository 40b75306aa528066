/*
 * Backs an activity that loads and saves a TechnicalE record. getDetail fetches one record by id,
 * unwraps it with NetAnyFunc and passes it to updateDetail. submit first uploads pictures through
 * RxUtils.getFileResponse, writes the returned pair into the request and only then sends it. Both
 * calls are wrapped by RxUtils.load with the view and this presenter, and failures go to the
 * injected RxErrorHandler.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalAddContract
import com.zenvevel.quality.request.RQuality
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TechnicalAddPresenter @Inject
constructor(model: TechnicalAddContract.Model, rootView: TechnicalAddContract.View) :
        BasePresenter<TechnicalAddContract.Model, TechnicalAddContract.View>(model, rootView) {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getDetail(id: Int) {
        mModel.queryQualityQualityTechConfess(RQuality.RTechnical(quality_tech_confess_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<TechnicalE>(mErrorHandler) {
                    override fun onNext(t: TechnicalE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    // The new pictures are uploaded and joined after the kept ones; a record with an id is
    // updated, one without is uploaded as new.
    fun submit(r: RQuality.RAddTechnical, picList: Pair<List<String>, List<FileE>>) {
        // picList pairs the names already on the record (first) with new files (second). The
        // module key tells getFileResponse which module the files belong to.
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.QualityQualityTechConfess, picList)
                .flatMap { pair ->
                    r.quality_tech_confess_pic = pair.first
                    // pair.first becomes the picture names and pair.second fills the _pic_json
                    // field, both set before the request is sent.
                    r.quality_tech_confess_pic_json = pair.second
                    // Only an id above 0 selects an update. For example, id 12 goes to
                    // updateQualityQualityTechConfess, while id 0 or below goes to
                    // uploadQualityQualityTechConfess.
                    if (r.quality_tech_confess_id > 0) mModel.updateQualityQualityTechConfess(r) else mModel.uploadQualityQualityTechConfess(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.successful()
                    }
                })
    }
}
