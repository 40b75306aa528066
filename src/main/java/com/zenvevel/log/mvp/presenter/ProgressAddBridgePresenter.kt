/*
 * Drives a bridge daily-progress form: loading a saved record, looking up build numbers and
 * cumulative and design quantities for one row, and saving the record with its pictures. Each
 * method builds one Rx chain from a model query, passes it through RxUtils.load with the view and
 * this presenter, unwraps the response and hands the result to a matching view callback, while
 * errors go to the injected RxErrorHandler. getParts supplies the fixed skeleton of part rows that
 * getDetail fills from the server record. The lookups return parentPos and childPos unchanged, so
 * the view can tell which row an answer belongs to.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.mvp.contract.ProgressAddBridgeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgressAddBridgePresenter
@Inject
constructor(model: ProgressAddBridgeContract.Model, rootView: ProgressAddBridgeContract.View)
    : BasePresenter<ProgressAddBridgeContract.Model, ProgressAddBridgeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The files are resolved through RxUtils.getFileResponse first, and the save request is only
    // built from that result, so the picture fields are set before anything is sent.
    fun add(r: Request.ProgressBridgeAddR, files: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord, files)
                .flatMap { pair ->
                    r.daily_record_pic = pair.first
                    // r is changed in place, so the caller's request object keeps the picture data
                    // afterwards.
                    r.daily_record_pic_json = pair.second
                    // A record without an id is new; otherwise the existing one is updated
                    if (r.daily_record_id == 0) {
                        mModel.uploadBridgeDailyRecord(r)
                    } else {
                        mModel.updateBridgeDailyRecord(r)
                    }
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Only success reaches the view; failures are handled by mErrorHandler through
                    // this subscriber.
                    override fun onNext(t: Any) = mRootView.addSuccessful()
                })
    }

    // Builds a fresh list of twelve part rows, each holding a build_type code, its label and
    // today's date as the default time. A new list per call lets getDetail change the rows freely.
    fun getParts(): MutableList<Request.ProgressBridgeItemAddR> {
        // The order here sets the order of the returned rows, and the codes are not sorted: the
        // second row carries 3 and the third carries 2.
        val list = listOf(Pair("桩基", 1), Pair("承台", 3), Pair("系梁", 2), Pair("墩柱", 4), Pair("盖梁", 5),
                Pair("台帽", 11), Pair("耳背墙", 10), Pair("湿接缝", 13), Pair("现浇段", 7), Pair("预制梁", 8),
                Pair("架梁", 19), Pair("桥面系", 20))

        val list2 = mutableListOf<Request.ProgressBridgeItemAddR>()
        list.forEach {
            list2.add(Request.ProgressBridgeItemAddR(it.second, it.first, TimeUtil.getToday()))
        }

        return list2
    }

    // Queries the build numbers for one part type within a sub-unit and returns them to the view
    // with the row position that asked for them.
    fun getNumber(partType: Int, unitId: Int, parentPos: Int, childPos: Int) {
        (mModel as ProgressAddBridgeContract.Model)
                .queryBridgeBuild(Request.BridgePartR(build_type = partType, build_sub_unit = unitId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val list = mutableListOf<String>()
                    it.forEach {
                        // A null build_number becomes an empty string, so the list keeps one entry
                        // per returned item.
                        list.add(defaultValue(it.build_number, ""))
                    }

                    list
                }
                .subscribe(object : ErrorHandleSubscriber<MutableList<String>>(mErrorHandler) {
                    override fun onNext(t: MutableList<String>) {
                        mRootView.updateNumber(t, parentPos, childPos)
                    }
                })
    }

    fun getTotalAndDesign(r: Request.ProgressBridgeCurrentR, parentPos: Int, childPos: Int) {
        (mModel as ProgressAddBridgeContract.Model)
                .queryBridgeDailyRecordDetailNewest(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ProgressBridgeCurrentE>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // A ServerException with NO_SERVER status is shown only as a short toast;
                        // every other error falls through to the default handling.
                        if (t is ServerException && t.serverStatus == ServerStatus.NO_SERVER) {
                            ToastUtil.show(mApplication, "查询累计设计量失败")
                        } else {
                            super.onError(t)
                        }
                    }

                    override fun onNext(t: Entity.ProgressBridgeCurrentE) {
                        mRootView.updateTotalAndDesign(t, parentPos, childPos)
                    }
                })
    }

    // Loads a saved record and merges its per-part details into the twelve default rows from
    // getParts.
    fun getDetail(id: Int) {
        (mModel as ProgressAddBridgeContract.Model).queryBridgeDailyRecord(Request.ProgressBridgeR(daily_record_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map {
                    val list = getParts()
                    it.detail_list?.apply {
                        for (part in list) {
                            // Items are matched by build_type. A part with no match keeps its
                            // defaults, and if several items share a type, the last one with a
                            // number_list wins.
                            for (item in this) if (item.build_type == part.build_type) {
                                // When an item's number_list is null, nothing is copied for that
                                // part, including constructor, supervisor and time.
                                item.number_list?.apply {
                                    val numberList = mutableListOf<Request.ProgressBridgeNumberAddR>()
                                    for (num in this) {
                                        numberList.add(Request.ProgressBridgeNumberAddR(num.d_r_d_dig_num, num.bridge_build_num, defaultValue(num.d_r_d_number, ""),
                                                num.d_r_d_build_type, num.d_r_d_rebar, num.d_r_d_tong, num.total_dig_num))
                                    }

                                    part.number_list = numberList
                                    part.d_r_d_constructor = defaultValue(item.d_r_d_constructor, "")
                                    part.d_r_d_supervisor = defaultValue(item.d_r_d_supervisor, "")
                                    // A missing construction time falls back to today's date, the
                                    // same value as the default row.
                                    part.d_r_d_construction_time = defaultValue(item.d_r_d_construction_time, TimeUtil.getToday())
                                }
                            }
                        }
                    }

                    // The view gets both the raw record and the merged rows.
                    it to list
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<Entity.ProgressBridgeE, MutableList<Request.ProgressBridgeItemAddR>>>(mErrorHandler) {
                    override fun onNext(t: Pair<Entity.ProgressBridgeE, MutableList<Request.ProgressBridgeItemAddR>>) {
                        mRootView.updateDetail(t.first, t.second)
                    }
                })
    }
}
