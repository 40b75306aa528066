/*
 * Loads, prepares and saves tunnel daily progress records for the add/edit screen and sends each
 * result to the view. getDetail chains two requests: the saved record, then the newest build parts
 * for that record's sub unit and day, and merges the saved values into those parts. getParts
 * fetches the same part list for a chosen sub unit and date, add uploads files and then creates or
 * updates the record, and the two WyCq methods look up rock and lining values for one list row.
 * Every request is subscribed with an ErrorHandleSubscriber built on the injected mErrorHandler.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.mvp.contract.ProgressAddTunnelContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgressAddTunnelPresenter
/**
 * Dagger calls this constructor first and injects the fields below afterwards, so those fields
 * cannot be used inside the constructor.
 */
@Inject
constructor(model: ProgressAddTunnelContract.Model, rootView: ProgressAddTunnelContract.View) :
    BasePresenter<ProgressAddTunnelContract.Model, ProgressAddTunnelContract.View>(model, rootView) {

    // Every subscriber in this presenter is built with this handler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    // add passes it to RxUtils.getFileResponse for the file upload.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The second request uses the first one's daily_record_sub_unit_id_un and
    // daily_record_time_int, so it can only start after the record arrives. The loading indicator
    // is shown on subscribe and hidden in doFinally, on both success and error, and the chain is
    // bound to the view's lifecycle.
    fun getDetail(id: Int) {
        mModel.queryTunnelDailyRecord(Request.ProgressTunnelR(daily_record_id = id))
            .map(NetResponseFunc())
            .map(NetAnyFunc())
            .flatMap { detail ->
                mModel.queryTunnelDailyRecordNewestPart(Request.ProgressTunnelPartR(sub_unit_id_union = detail.daily_record_sub_unit_id_un, now_day = detail.daily_record_time_int))
                    .map(NetResponseFunc())
                    .map(NetAnyFunc())
                    .map { shell ->
                        val partList = arrayListOf<Request.ProgressTunnelPartAddR>()
                        // One request row is built for each server part, and every row gets the
                        // same pile range. A null build_part becomes "" and a null pile start or
                        // end string becomes "0".
                        shell.part_list.forEach { build_part ->
                            partList.add(
                                Request.ProgressTunnelPartAddR(
                                    d_r_d_build_type = build_part.build_part_type,
                                    build_part = defaultValue(build_part.build_part, ""),
                                    d_r_d_prefix = build_part.prefix,
                                    d_r_d_start = build_part.start,
                                    d_r_d_start_string = build_part.start_string,
                                    sub_unit_pile_start_string = defaultValue(shell.sub_unit_pile_start_string, "0"),
                                    sub_unit_pile_end_string = defaultValue(shell.sub_unit_pile_end_string, "0")
                                )
                            )
                        }
                        partList
                    }
                    .map { partList ->
                        // Copy the recorded values of the detail onto parts of the same build type
                        partList.forEach { part ->
                            detail.detail_list?.forEach { d ->
                                if (d.d_r_d_build_type == part.d_r_d_build_type) {
                                    // The inner loop keeps going after a match, so if several
                                    // detail entries share a build type, the last one's values
                                    // win. Parts with no matching type keep the server's prefix
                                    // and start.
                                    part.daily_record_detail_id = d.daily_record_detail_id
                                    part.d_r_d_daily_record_id_un = d.d_r_d_daily_record_id_un
                                    part.d_r_d_sub_unit_id_un = d.d_r_d_sub_unit_id_un
                                    part.d_r_d_time = d.d_r_d_time
                                    part.d_r_d_time_int = d.d_r_d_time_int
                                    part.d_r_d_length = d.d_r_d_length
                                    part.d_r_d_start = d.d_r_d_start
                                    part.d_r_d_end = d.d_r_d_end
                                    part.d_r_d_start_string = d.d_r_d_start_string
                                    part.d_r_d_end_string = d.d_r_d_end_string
                                    part.d_r_d_rock = d.d_r_d_rock
                                    part.d_r_d_lining = d.d_r_d_lining
                                    part.d_r_d_concrete_plan = d.d_r_d_concrete_plan
                                    part.d_r_d_concrete_real = d.d_r_d_concrete_real
                                }
                            }
                        }
                        Pair(detail, partList)
                    }
            }
            .compose(RxUtils.io_main<Pair<Entity.ProgressTunnelE, MutableList<Request.ProgressTunnelPartAddR>>>())
            .doOnSubscribe { mRootView.showLoading() }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<Pair<Entity.ProgressTunnelE, MutableList<Request.ProgressTunnelPartAddR>>>(mErrorHandler) {
                override fun onNext(t: Pair<Entity.ProgressTunnelE, MutableList<Request.ProgressTunnelPartAddR>>) {
                    // The view receives the loaded record together with the merged part rows.
                    mRootView.updateDetail(t!!.first, t.second!!)
                }
            })
    }

    // Loads the part rows for a new record and also returns the sub unit's type, so the view can
    // rebuild its rows when the sub unit or date changes.
    fun getParts(sub_unit_id_union: Int, date: String) {
        // All dashes are removed and the rest is parsed as a Long, so "1-2-3" becomes 123. Input
        // that still holds non-digits throws NumberFormatException on the caller's thread, before
        // any request is made.
        val time = date.replace("-", "").toLong()
        mModel.queryTunnelDailyRecordNewestPart(Request.ProgressTunnelPartR(sub_unit_id_union = sub_unit_id_union, now_day = time))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .map { shell ->
                val partList = arrayListOf<Request.ProgressTunnelPartAddR>()
                shell.part_list.forEach { build_part ->
                    partList.add(
                        Request.ProgressTunnelPartAddR(
                            d_r_d_build_type = build_part.build_part_type,
                            build_part = defaultValue(build_part.build_part, ""),
                            d_r_d_prefix = build_part.prefix,
                            d_r_d_start = build_part.start,
                            d_r_d_start_string = build_part.start_string,
                            sub_unit_pile_start_string = defaultValue(shell.sub_unit_pile_start_string, "0"),
                            sub_unit_pile_end_string = defaultValue(shell.sub_unit_pile_end_string, "0")
                        )
                    )
                }
                // The sub unit type travels with the rows so that updateParts gets both in one
                // callback.
                Pair(shell.sub_unit_type, partList)
            }
            .subscribe(object : ErrorHandleSubscriber<Pair<Int, MutableList<Request.ProgressTunnelPartAddR>>>(mErrorHandler) {
                override fun onNext(t: Pair<Int, MutableList<Request.ProgressTunnelPartAddR>>) {
                    // Here the view gets the sub unit type first, then the rows.
                    mRootView.updateParts(t!!.first, t.second!!)
                }
            })
    }

    // Files go up first. Only after that succeeds is the record saved, so a failed upload means no
    // save call is made.
    fun add(r: Request.ProgressTunnelAddR, files: Pair<List<String>, List<FileE>>) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord, files)
            .flatMap { pair ->
                r.daily_record_pic = pair.first
                // The caller's request object is changed in place with the uploaded picture values
                // before it is sent.
                r.daily_record_pic_json = pair.second
                // A record without id is new, otherwise it is updated
                if (r.daily_record_id == 0) mModel.uploadTunnelDailyRecord(r)
                else mModel.updateTunnelDailyRecord(r)
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object :ErrorHandleSubscriber<Any>(mErrorHandler){
                // Any emitted value counts as success, and the response body is not read.
                override fun onNext(t: Any) {
                    mRootView.addSuccessful()
                }
            })
    }

    // position is only passed back to the view, so the result lands on the row that asked for it.
    fun getWyCqDefault(r: Request.WyCqR, position: Int) {
        mModel.queryTunnelDailyRecordRockAndLining(r)
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.WyCqE>(mErrorHandler) {

                override fun onNext(t: Entity.WyCqE) {
                    mRootView.updateWyCq(t!!, position)
                }

                // This replaces the inherited error handling, so mErrorHandler is not consulted
                // for this request. The view is told to clear the row instead.
                override fun onError(t: Throwable) {
                    mRootView.updateWyCqNull(position)
                }

            })
    }

    // queryType 1 selects each item's rock field, and any other value selects lining_type. The
    // same test in onNext chooses which view callback gets the list.
    fun getWyCq(queryType: Int, unitId: Int, position: Int) {
        mModel.queryTunnelRockAndLining(Request.WycQ2R(queryType, unitId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .map { list ->
                val result = arrayListOf<String>()
                list.forEach {
                    result.add(if (queryType == 1) it.rock else it.lining_type)
                }
                result
            }
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                override fun onNext(list: List<String>) {
                    // An empty response gives an empty list, which is still delivered to the view.
                    if (queryType == 1) mRootView.updateWyString(list!!, position)
                    else mRootView.updateWCqString(list!!, position)
                }

            })
    }
}
