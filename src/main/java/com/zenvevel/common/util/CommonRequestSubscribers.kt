package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.ParentOrganUnionE
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.WorkTeamE
import com.zenvevel.common.view.entity.MonitorTokenE
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.VerifyE
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/*
 * The subscribers of CommonRequestUtils' helpers. Each hands the unwrapped answer to the caller's
 * callback; failures go to the shared RxErrorHandler first and then to the caller's onError, where
 * one is given. The first argument is the CommonRequestUtils companion that starts the request.
 */

/** The code goes out by SMS; the user is told it was sent. */
class VerifyCodeSubscriber(
    owner: CommonRequestUtils.Companion, private val context: Context,
    private val onError: (() -> Unit)?, handler: RxErrorHandler
) : ErrorHandleSubscriber<VerifyE>(handler) {
    override fun onNext(t: VerifyE) {
        ToastUtil.show(context, "验证码已发送")
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        onError?.invoke()
    }
}

class SectionSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (List<Node>) -> Unit,
    private val onError: (() -> Unit)?, context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<Node>>(handler) {
    override fun onNext(t: List<Node>) {
        onNext.invoke(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        onError?.invoke()
    }
}

/** The query asks only for the count of unread messages (page -2), so total_count is that count. */
class NewMsgSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (Boolean, Int) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<NetListExt<MsgE>>(handler) {
    override fun onNext(t: NetListExt<MsgE>) {
        onNext.invoke(t.total_count > 0, t.total_count)
    }
}

class ProjectSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (List<Entity.EProject>) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<Entity.EProject>>(handler) {
    override fun onNext(t: List<Entity.EProject>) {
        onNext.invoke(t)
    }
}

class UnitProjectSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (List<Entity.UnitProjectE>) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<Entity.UnitProjectE>>(handler) {
    override fun onNext(t: List<Entity.UnitProjectE>) {
        onNext.invoke(t)
    }
}

class UnDoApprovalSubscriber(
    owner: CommonRequestUtils.Companion, private val onSuccessful: () -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<Any>(handler) {
    override fun onNext(t: Any) {
        onSuccessful()
    }
}

/** Asked with page -2, so total_count is the number of accounts. */
class PersonCountSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (Int) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<NetListExt<PersonE>>(handler) {
    override fun onNext(t: NetListExt<PersonE>) {
        onNext.invoke(t.total_count)
    }
}

/** Asked with page -2, so total_count is the number of workers. */
class WorkerCountSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (Int) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<NetListExt<QueryStaffWorkerE>>(handler) {
    override fun onNext(t: NetListExt<QueryStaffWorkerE>) {
        onNext.invoke(t.total_count)
    }
}

class RoleSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (List<Entity.RoleE>) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<Entity.RoleE>>(handler) {
    override fun onNext(t: List<Entity.RoleE>) {
        onNext.invoke(t)
    }
}

/** The head picture's address is the account's url; an account without one gives nothing. */
class MinePicSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (String) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<PersonE>(handler) {
    override fun onNext(t: PersonE) {
        t.url?.let { onNext.invoke(it) }
    }
}

class Process2Subscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (List<Process2E>) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<Process2E>>(handler) {
    override fun onNext(t: List<Process2E>) {
        onNext.invoke(t)
    }
}

/** getOrganTreePos' onNext: the tree goes to the caller unchanged. */
class OrganTreePosNext(private val onValue: (List<OrgEntity>) -> Unit) : (List<OrgEntity>) -> Unit {
    override fun invoke(list: List<OrgEntity>) {
        onValue(list)
    }
}

/** getOrganTreePos' onError: the user is told the organs could not be loaded. */
class OrganTreePosError(private val context: Context) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(context, "获取组织失败")
    }
}

class OrganTreeSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (List<OrgEntity>) -> Unit,
    private val onError: (() -> Unit)?, context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<OrgEntity>>(handler) {
    override fun onNext(t: List<OrgEntity>) {
        onNext.invoke(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        onError?.invoke()
    }
}

class WorkTeamSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (List<WorkTeamE>) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<WorkTeamE>>(handler) {
    override fun onNext(t: List<WorkTeamE>) {
        onNext.invoke(t)
    }
}

/**
 * Keeps the key and token where the monitor player reads them ("ysyappkey", "ysytoken") and hands
 * the app key on, with which the caller sets up the video SDK.
 */
class YsyTokenSubscriber(
    owner: CommonRequestUtils.Companion, private val context: Context,
    private val onNext: (String) -> Unit, handler: RxErrorHandler
) : ErrorHandleSubscriber<MonitorTokenE>(handler) {
    override fun onNext(t: MonitorTokenE) {
        DataHelper.setStringSF(context, "ysyappkey", t.token_app_key)
        DataHelper.setStringSF(context, "ysytoken", t.token)
        onNext.invoke(t.token_app_key)
    }
}

/** The organ's parent is the single row of the answer; without one nothing is handed on. */
class AccountParentOrganSubscriber(
    owner: CommonRequestUtils.Companion, private val onNext: (ParentOrganUnionE) -> Unit,
    context: Context, handler: RxErrorHandler
) : ErrorHandleSubscriber<List<ParentOrganUnionE>>(handler) {
    override fun onNext(t: List<ParentOrganUnionE>) {
        t.firstOrNull()?.let { onNext.invoke(it) }
    }
}
