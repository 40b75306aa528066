/*
 * Wraps calls to CommonApi in helpers that screens can fire and forget. Each helper builds a
 * request, often from values read through DataHelper at call time, gets the Retrofit service from
 * the app component's repository manager, and subscribes with the caller's lambdas. Most share one
 * chain: RxUtils.io_main(), then loading and lifecycle wiring only when a view is passed, then
 * NetResponseFunc, plus NetListExtFunc for list replies, and finally a subscriber built on the
 * app's RxErrorHandler. Results reach callers only through callbacks, except uploadFile, which
 * returns an Observable that nobody has subscribed to. Stored keys such as accountId and
 * permission_node_id are the only shared inputs; the class keeps no state of its own.
 */
package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.ParentOrganUnionE
import com.zenvevel.common.view.QueryWeekE
import com.zenvevel.common.view.RParentOrgan
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.common.view.RQueryWeek
import com.zenvevel.common.view.RSignedList
import com.zenvevel.common.view.RTeamWork
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.SignedListE
import com.zenvevel.common.view.WorkTeamE
import com.zenvevel.common.view.entity.ApprovalRecord2
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApprovalRecord
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.common.view.entity.RRemindApproval
import com.zenvevel.common.view.entity.RUndoApproval
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.common.view.request.ROrganTree
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.common.view.request.RToken
import com.zenvevel.common.view.request.VerifyR
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import java.util.Calendar
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * All helpers live in the companion, so callers use CommonRequestUtils.name(...) without creating
 * an instance.
 */
class CommonRequestUtils {
    companion object {
        /**
         * The CommonApi class object handed to obtainRetrofitService by every helper. It is a
         * getter, so it is evaluated on each read.
         */
        val commonApi
            get() = CommonApi::class.java

        /**
         * Looks up the app component from the context on every call. Nothing is cached here, so
         * each helper fetches it again.
         */
        fun getRepositoryManager(context: Context): IRepositoryManager = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()

        /**
         * The same lookup for the shared RxErrorHandler, which every subscriber in this file is
         * constructed with.
         */
        fun getRxErrorHandler(context: Context): RxErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        /**
         * Requests a login SMS code for tel, sending verifyTel beside it as given (default 0). The
         * reply goes through NetResponseFunc and NetAnyFunc into VerifyCodeSubscriber, which also
         * receives the optional onError.
         */
        fun getVerifyCode(
            context: Context, view: IView? = null,
            tel: String,
            verifyTel: Int = 0,
            onError: (() -> Unit)? = null
        ) {
            getRepositoryManager(context)
                .obtainRetrofitService<CommonApi>(commonApi)
                .getLoginSmsCode(VerifyR(tel, verifyTel))
                .compose(RxUtils.io_main())
                .let {
                    // With no view the chain stays as it is: no loading indicator and no lifecycle
                    // binding. With a view, showLoading runs on subscribe and hideLoading runs in
                    // doFinally. doFinally fires after success, error or disposal, so the
                    // indicator is cleared on every exit.
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetAnyFunc())
                .subscribe(VerifyCodeSubscriber(this, context, onError, getRxErrorHandler(context)))
        }

        /**
         * Queries organ nodes of organType, which defaults to 40, and hands the list to
         * SectionSubscriber together with both callbacks.
         */
        fun getSection(
            context: Context, view: IView? = null,
            needPermission: Boolean = true,
            organType: Int = 40,
            onNext: (List<Node>) -> Unit,
            onError: (() -> Unit)? = null
        ) {
            // With needPermission the organ_node is the integer stored under "permission_node_id";
            // with false it is 0. For example, getSection(ctx, needPermission = false, onNext =
            // ...) sends type 40 and node 0.
            ROrgan(organ_type = organType, organ_node = if (needPermission) DataHelper.getIntergerSF(context, "permission_node_id") else 0)
                .let {
                    getRepositoryManager(context)
                        .obtainRetrofitService<CommonApi>(commonApi)
                        .queryOrgan(it)
                        .compose(RxUtils.io_main())
                }
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(SectionSubscriber(this, onNext, onError, context, getRxErrorHandler(context)))
        }

        /**
         * Queries messages for the stored accountId. The Boolean and Int given to onNext are
         * produced by NewMsgSubscriber, which receives the reply after NetResponseFunc alone,
         * without NetListExtFunc.
         */
        fun getNewMsg(
            context: Context, view: IView? = null,
            onNext: (Boolean, Int) -> Unit
        ) {
            // Every argument after accountId is a fixed literal, so callers cannot vary this
            // query.
            RQueryMsg(DataHelper.getIntergerSF(context, "accountId"), "", "", 0, 1, -2, 1)
                .let {
                    getRepositoryManager(context)
                        .obtainRetrofitService<CommonApi>(commonApi)
                        .queryMessageMsg(it)
                        .compose(RxUtils.io_main())
                }
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc())
                .subscribe(NewMsgSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * Sends the caller's RProject unchanged and passes the list to ProjectSubscriber. This
         * helper takes no onError callback.
         */
        fun queryProject(
            context: Context, view: IView? = null,
            r: Request.RProject,
            onNext: (List<Entity.EProject>) -> Unit
        ) {
            getRepositoryManager(context)
                .obtainRetrofitService<CommonApi>(commonApi)
                .queryProjectInfoProject(r)
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it
                        .doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(ProjectSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * Has the same shape as queryProject, but calls queryUnitUnion and uses
         * UnitProjectSubscriber.
         */
        fun queryUnitProject(
            context: Context, view: IView? = null,
            r: Request.RUnitProject,
            onNext: (List<Entity.UnitProjectE>) -> Unit
        ) {
            getRepositoryManager(context)
                .obtainRetrofitService<CommonApi>(commonApi)
                .queryUnitUnion(r)
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it
                        .doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(UnitProjectSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * Undoes the approval described by r. onSuccessful is handed to UnDoApprovalSubscriber,
         * and that subscriber decides when it runs.
         */
        fun unDoApproval(
            context: Context, view: IView? = null,
            r: RUndoApproval,
            onSuccessful: () -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .undoApproveReviseInfo(r)
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc())
                .subscribe(UnDoApprovalSubscriber(this, onSuccessful, context, getRxErrorHandler(context)))
        }

        /**
         * Counts accounts for organ_nodes (default empty string). The value is placed in an
         * RQueryCount whose other fields keep their defaults.
         */
        fun getPersonCount(
            context: Context, view: IView? = null,
            organ_nodes: String = "",
            onNext: (Int) -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .queryOrganAccount(Request.RQueryCount(organ_nodes = organ_nodes))
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc())
                .subscribe(PersonCountSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * Counts workers through queryStaffWorker. Only organ_nodes varies; the other three
         * RQueryStaffWorker arguments are fixed literals.
         */
        fun getWorkerCount(
            context: Context, view: IView? = null,
            organ_nodes: String = "",
            onNext: (Int) -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .queryStaffWorker(RQueryStaffWorker(0, organ_nodes, 0, -2))
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc())
                .subscribe(WorkerCountSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * When r is omitted, a fresh Request.RQueryRole() is created for each call.
         */
        fun queryRole(
            context: Context, view: IView? = null,
            r: Request.RQueryRole = Request.RQueryRole(),
            onNext: (List<Entity.RoleE>) -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .queryRole(r)
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(RoleSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * The node is chosen first: type 50 with organ_node 0 uses the stored
         * "ProjectOrganIdUnion" integer, and any other case keeps organ_node. Example: the
         * defaults (30, 0, "") send node 0 together with the stored ProjectIds. (50, 0, "") sends
         * the stored union id with an empty organ_nodes.
         */
        fun getProject(
            context: Context, view: IView? = null,
            organType: Int = 30,
            organ_node: Int = 0,
            organNodes: String = "",
            onError: (() -> Unit)? = null,
            onNext: (List<Node>) -> Unit
        ) {
            (if (organType == 50 && organ_node == 0) DataHelper.getIntergerSF(context, "ProjectOrganIdUnion") else organ_node)
                .let {
                    // organ_nodes falls back to the stored "ProjectIds" string only when the type
                    // is 30 and organNodes is empty. In every other case organNodes is sent as
                    // given.
                    ROrgan(organ_type = organType, organ_node = it, organ_nodes = if (organType == 30 && organNodes == "") DataHelper.getStringSF(context, "ProjectIds") else organNodes)
                }
                .let {
                    getRepositoryManager(context)
                        .obtainRetrofitService<CommonApi>(commonApi)
                        .queryOrgan(it)
                        .compose(RxUtils.io_main())
                }
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Node>>(getRxErrorHandler(context)) {
                    // Errors go to the shared RxErrorHandler, then to the caller's onError.
                    override fun onNext(t: List<Node>) {
                        // This calls the outer onNext parameter. Kotlin resolves a local parameter
                        // ahead of the member of the same name, so the call does not recurse.
                        onNext(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // With onError left null, only the shared handler in super.onError sees
                        // the failure.
                        onError?.invoke()
                    }
                })
        }

        /**
         * Fetches a picture string for the current account. It uses the same queryOrganAccount
         * endpoint as getPersonCount, but keyed by account_node from the stored accountId. With a
         * view the chain is only lifecycle-bound, with no loading indicator.
         */
        fun getMinePic(
            context: Context, view: IView? = null,
            onNext: (String) -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .queryOrganAccount(Request.RQueryCount(account_node = DataHelper.getIntergerSF(context, "accountId")))
                .compose(RxUtils.io_main())
                .let { if (view == null) it else it.compose(RxLifecycleUtils.bindToLifecycle(view)) }
                .map(NetResponseFunc()).map(NetAnyFunc())
                .subscribe(MinePicSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * When omitted, organId is the stored "organ_id_union", read on each call. A passed view
         * adds only lifecycle binding.
         */
        fun queryAccountProject(
            context: Context, view: IView? = null,
            organId: Int = DataHelper.getIntergerSF(context, "organ_id_union"),
            onNext: (Entity.AccountProject?) -> Unit, onError: () -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .queryAccountProject(Request.RAccountProject(organId))
                .compose(RxUtils.io_main())
                .let { if (view == null) it else it.compose(RxLifecycleUtils.bindToLifecycle(view)) }
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.AccountProject>>(getRxErrorHandler(context)) {
                    override fun onNext(t: NetListExt<Entity.AccountProject>) {
                        // A null or empty result list leads to onNext(null), not an empty list.
                        // The two branches write different log lines.
                        if (t.result.isNullOrEmpty()) {
                            AppLog.i("企业人员")
                            onNext(null)
                        } else {
                            AppLog.i("项目人员")
                            // Only the first row is passed on; any further rows are dropped.
                            onNext(t.result[0])
                        }
                    }

                    // This override does not call super.onError, so the shared RxErrorHandler
                    // never sees these failures; only the caller's onError runs.
                    override fun onError(t: Throwable) {
                        onError()
                    }
                })
        }

        /**
         * Fetches approval process steps for moduleEng. processType defaults to 0, and the organ
         * and range type come from stored values.
         */
        fun getProcess2(
            context: Context, view: IView? = null,
            moduleEng: String,
            processType: Int = 0,
            onNext: (List<Process2E>) -> Unit
        ) {
            // A negative stored ProjectOrganIdUnion is clamped before sending: -1 becomes 0, while
            // 0 and positive values pass through. account_range_type is sent exactly as stored.
            getRepositoryManager(context)
                .obtainRetrofitService<CommonApi>(commonApi)
                .queryApproveProcess2(
                    RProcess2(
                        module_eng = moduleEng,
                        organ_id = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion").let { if (it < 0) 0 else it },
                        account_range_type = DataHelper.getIntergerSF(context, "account_range_type"),
                        process_type = processType
                    )
                )
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else
                        it.doOnSubscribe { view.showLoading() }
                            .doFinally { view.hideLoading() }
                            .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(Process2Subscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * Loads approval records with their process for one revise_info_id. There is no error
         * callback, and the base onError of ErrorHandleSubscriber is left as it is.
         */
        fun getApprovalRecord(
            context: Context, view: IView? = null,
            revise_info_id: Int,
            onNext: (List<ApprovalRecord2>) -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .queryApproveReviseRecordWithProcess(RApprovalRecord(revise_info_id = revise_info_id))
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ApprovalRecord2>>(getRxErrorHandler(context)) {
                    // Forwards the list to the outer onNext parameter, which wins over the member
                    // of the same name.
                    override fun onNext(t: List<ApprovalRecord2>) {
                        onNext(t)
                    }
                })
        }

        /**
         * Loads signing progress for deliveryId, with the same shape as getApprovalRecord: list
         * mapping and no caller error hook.
         */
        fun getSignedList(
            context: Context, view: IView? = null,
            deliveryId: Int,
            onNext: (List<SignedListE>) -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .queryPurchaseDeliveryProcess(RSignedList(deliveryId))
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<SignedListE>>(getRxErrorHandler(context)) {
                    override fun onNext(t: List<SignedListE>) {
                        onNext(t)
                    }
                })
        }

        /**
         * Loads week setup entries for one month. monthInt 0 means the current month; showTip
         * decides what an empty reply does.
         */
        fun getWeekData(
            context: Context, view: IView? = null,
            monthInt: Int = 0,
            showTip: Boolean = true,
            onNext: (List<QueryWeekE>) -> Unit
        ) {
            RQueryWeek().let {
                // Calendar.MONTH counts from 0, hence the +1. Months below 10 get addPrefix("0"),
                // so March becomes "03"; that is appended to the four-digit year, and the joined
                // string is turned back into an Int.
                if (monthInt == 0) {
                    // No month given: use the current month as yyyyMM
                    Calendar.getInstance()
                        .let { calendar ->
                            (calendar.get(Calendar.MONTH) + 1)
                                .let { i ->
                                    i.toString() to if (i < 10) i.toString().addPrefix("0") else i.toString()
                                }
                                .let { t ->
                                    calendar.get(Calendar.YEAR).toString() + t.second to t.first
                                }
                                .let { t -> it to t.first.toInt() }
                        }
                } else {
                    // A nonzero monthInt is sent exactly as passed, with no format check.
                    it to monthInt
                }
                    .let { t ->
                        t.first.set_up_month_int = t.second
                        t.first
                    }
            }
                .let {
                    getRepositoryManager(context)
                        .obtainRetrofitService<CommonApi>(commonApi)
                        .queryWeekManageSetUpList(it)
                        .compose(RxUtils.io_main())
                }
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryWeekE>>(getRxErrorHandler(context)) {
                    override fun onNext(t: List<QueryWeekE>) {
                        // For an empty list with showTip true, only a toast is shown and onNext is
                        // never called. With showTip false, the caller receives the empty list.
                        if (t.isEmpty()) {
                            if (showTip) ToastUtil.show(context, "没有数据")
                            else onNext(t)
                        } else {
                            onNext(t)
                        }
                    }
                })
        }

        /**
         * Unlike getOrganTree, this needs a non-null view, so loading and lifecycle binding are
         * always applied.
         */
        fun getOrganTreePos(
            context: Context,
            organType: Int,
            view: IView,
            needPermission: Boolean = true,
            onValue: (List<OrgEntity>) -> Unit
        ) {
            // onValue is wrapped in OrganTreePosNext, and errors go to an OrganTreePosError built
            // from the context.
            getOrganTree(context, organType, view, needPermission, OrganTreePosNext(onValue), OrganTreePosError(context))
        }

        /**
         * Loads the organ tree for organType and hands the result and the optional onError to
         * OrganTreeSubscriber.
         */
        fun getOrganTree(
            context: Context, organType: Int,
            view: IView? = null,
            needPermission: Boolean = true,
            onNext: (List<OrgEntity>) -> Unit,
            onError: (() -> Unit)? = null
        ) {
            // The node follows the same rule as getSection: the stored "permission_node_id" when
            // needPermission is true, otherwise 0.
            ROrganTree(node = if (needPermission) DataHelper.getIntergerSF(context, "permission_node_id") else 0, organ_type = organType)
                .let {
                    getRepositoryManager(context)
                        .obtainRetrofitService<CommonApi>(commonApi)
                        .queryOrganTree(it)
                        .compose(RxUtils.io_main())
                }
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(OrganTreeSubscriber(this, onNext, onError, context, getRxErrorHandler(context)))
        }

        /**
         * Loads work teams under organNode, which defaults to the stored "organ_id_union".
         * ignore_sync_plan_team is always sent as 1.
         */
        fun getWorkTeam(
            context: Context, view: IView? = null,
            organNode: Int = DataHelper.getIntergerSF(context, "organ_id_union"),
            onNext: (List<WorkTeamE>) -> Unit
        ) {
            getRepositoryManager(context)
                .obtainRetrofitService<CommonApi>(commonApi)
                .queryStaffTeam(RTeamWork(organ_node = organNode, ignore_sync_plan_team = 1))
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(WorkTeamSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * Fetches a token with a default RToken. The reply passes through NetAnyFunc into
         * YsyTokenSubscriber, and a view adds only lifecycle binding.
         */
        fun getYsyToken(context: Context, view: IView? = null, onNext: (String) -> Unit) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi).queryYsyToken(RToken())
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it else it.compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetAnyFunc())
                .subscribe(YsyTokenSubscriber(this, context, onNext, getRxErrorHandler(context)))
        }

        /**
         * Looks up the parent organ of organ_id. The mapped list goes to
         * AccountParentOrganSubscriber, which delivers a single ParentOrganUnionE to onNext.
         */
        fun queryAccountParentOrgan(context: Context, organ_id: Int, view: IView? = null, onNext: (ParentOrganUnionE) -> Unit) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi).queryAccountParentOrgan(RParentOrgan(organ_id = organ_id))
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it else it.compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc()).map(NetListExtFunc())
                .subscribe(AccountParentOrganSubscriber(this, onNext, context, getRxErrorHandler(context)))
        }

        /**
         * Saves an uploaded signature picture as the account's signature (UpdateSign). The
         * server's envelope is kept, so a refused signature fails as usual; a success carries the
         * picture's stored name and url as its single row.
         */
        fun uploadFile(context: Context, signName: String, signUrl: String): Observable<NetResponse<NetListExt<Pair<String, String>>>> =
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .updateSign(Request.RSign(DataHelper.getIntergerSF(context, "accountId"), signName))
                .map { NetResponse(it.state, it.message, NetListExt(listOf(signName to signUrl))) }

        /**
         * Asks the server to notify the pending reviewer(s) in pendingAccountId about reviseInfoId
         * within the given module.
         */
        fun remindApproval(
            context: Context, view: IView? = null,
            reviseInfoId: Int, module: String, pendingAccountId: String,
            onNext: (() -> Unit)? = null
        ) {
            getRepositoryManager(context).obtainRetrofitService<CommonApi>(commonApi)
                .noticeReviewerToReview(RRemindApproval(reviseInfoId, module, pendingAccountId))
                .compose(RxUtils.io_main())
                .let {
                    if (view == null) it
                    else it.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(getRxErrorHandler(context)) {
                    // On success a fixed toast is always shown, and then the optional onNext runs
                    // if one was given.
                    override fun onNext(t: Any) {
                        ToastUtil.show(context, "催办成功")
                        onNext?.invoke()
                    }
                })
        }
    }
}
