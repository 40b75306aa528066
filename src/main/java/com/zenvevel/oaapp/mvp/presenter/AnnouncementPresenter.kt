/*
 * Drives an announcement list screen. It loads one page of announcements filtered by type, keyword
 * and read state, and it loads the announcement types. The type query fills announcementTypeList
 * with each type's oa_public_type, in the same order as the list it hands to the view.
 * getAnnouncementTypeList returns an empty list until a type query has emitted at least one type.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementTypeE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RAnnouncement
import com.zenvevel.oaapp.mvp.contract.AnnouncementContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 公告
 */
@ActivityScope
class AnnouncementPresenter @Inject constructor(model: AnnouncementContract.Model, rootView: AnnouncementContract.View) : BasePresenter<AnnouncementContract.Model, AnnouncementContract.View>(model, rootView) {

    fun queryOaOaPublicList(type: String, keyword: String, readState: Int, page: Int) {
        // Only page is passed by name, so any other RAnnouncement parameters keep their defaults.
        // The NetListExt wrapper reaches the view without being unwrapped.
        mModel.queryOaOaPublicList(RAnnouncement(type, keyword, readState, page = page))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AnnouncementE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AnnouncementE>) {
                        mRootView.updateAnnouncement(t)
                    }
                })
    }

    fun queryOaOaPublicType() {
        mModel.queryOaOaPublicType().compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<AnnouncementTypeE>>(mErrorHandler) {
                    override fun onNext(t: List<AnnouncementTypeE>) {
                        if (t.isNotEmpty()) {
                            // The cache is cleared before it is refilled, so a repeated call
                            // replaces the names instead of appending to them.
                            announcementTypeList.clear()
                            for (e in t) {
                                announcementTypeList.add(e.oa_public_type)
                            }
                            mRootView.updateAnnouncementType(t)
                        } else {
                            // On an empty result the old cached names are kept, the view is not
                            // updated, and only the no-data toast appears.
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Index i holds the name of element i in the last non-empty type list. For example, types [A,
     * B] give names at indexes 0 and 1.
     */
    private var announcementTypeList: MutableList<String> = ArrayList()

    fun getAnnouncementTypeList(): List<String> {
        // This returns the live mutable list under a read-only type. A later type query changes
        // the contents that callers already hold.
        return announcementTypeList
    }
}
