/*
 * Supplies project pickers and project lookups for screens. showDialog fills organList (project
 * nodes) and organListStr (their names, with ALL_STR first when fetched with needAll) through
 * CommonRequestUtils.getProject, or reuses them when the cache matches. showDialogNow then opens a
 * single-choice dialog, and getOrganId turns the chosen position back into an id. The two lists
 * are mutable state shared by every caller, and getDefaultProject and clearCache also rewrite
 * them. The remaining methods read the stored account project through DataHelper to decide whether
 * a project selector is locked to one project or left open.
 */
package com.zenvevel.common.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper

object ProjectUtil {
    /**
     * Project nodes in fetch order; when ALL_STR heads organListStr, index i here matches index i
     * + 1 there.
     */
    private var organList: MutableList<Node> = mutableListOf()
    /**
     * Names shown by the dialog: one per node in organList, plus an optional ALL_STR.
     */
    private var organListStr: MutableList<String> = mutableListOf()
    /** The organType and organNodes that showDialog fetched the lists with. */
    private var organQuery = ""
    const val ALL_STR = "全部项目"

    /**
     * 加载项目选择列表
     * @param needAll 是否需要加入'全部项目'选项
     * @param needPermission 是否需要使用organ_node，true 使用  false 使用当前项目
     */
    fun showDialog(
        context: Context,
        view: IView,
        needAll: Boolean = true,
        needPermission: Boolean = true,
        organType: Int = 30,
        organNodes: String = "",
        onSelected: ((String, Int) -> Unit)
    ) {
        // The cache is reused only for the same organType and organNodes, and only when the names
        // list holds exactly one extra entry, the "全部项目" item; a list cached without it has
        // matching sizes and is fetched again.
        if (organListStr.isNullOrEmpty() || organList.size + 1 != organListStr.size || organQuery != "$organType/$organNodes") {
            // organQuery is recorded only inside onNext, so a fetch that never delivers leaves the
            // key unchanged.
            CommonRequestUtils.getProject(
                context,
                view,
                organType = organType,
                organNodes = organNodes,
                onNext = {
                    organQuery = "$organType/$organNodes"
                    organList.clear()
                    organList.addAll(it)
                    organListStr.clear()
                    if (needAll) {
                        organListStr.add(ALL_STR)
                    }
                    it.forEach {
                        organListStr.add(it.organ)
                    }
                    showDialogNow(context, needAll, needPermission, onSelected)
                })
        } else {
            showDialogNow(context, needAll, needPermission, onSelected)
        }
    }

    private fun showDialogNow(
        context: Context,
        needAll: Boolean = true,
        needPermission: Boolean = true,
        onSelected: ((String, Int) -> Unit)
    ) {
        //处理是否需要全部项目选项
        val allIndex = organListStr.indexOf(ALL_STR)
        // The cached names may have been built with a different needAll, so ALL_STR is removed or
        // added here to match this call before the dialog opens.
        if (allIndex >= 0 && !needAll) {
            organListStr.remove(ALL_STR)
        }
        if (allIndex < 0 && needAll) {
            organListStr.add(ALL_STR)
        }
        // The callback receives the shown name together with the id that getOrganId derives from
        // the same position.
        DialogUtil.showSingleLoopDialog(
            context = context,
            title = "请选择项目",
            data = organListStr,
            selected = null,
            initPosition = 0,
            reverse = false
        ) { item, position ->
            onSelected.invoke(
                item.toString(),
                getOrganId(
                    context,
                    position,
                    needAll,
                    needPermission
                )
            )
        }
    }

    /**
     * Position 0 counts as "全部项目" only when needAll is set. It then returns the id stored under
     * "permission_node_id", or 0 when needPermission is false. Other positions shift by one: with
     * ["全部项目", "A", "B"], position 2 reads organList[1], the id of B.
     */
    private fun getOrganId(
        context: Context,
        position: Int,
        needAll: Boolean,
        needPermission: Boolean
    ) = if (needAll && position == 0) {
        //选择了全部项目
        if (needPermission) {
            //使用organ_node
            DataHelper.getIntergerSF(context, "permission_node_id")
        } else {
            //使用当前项目
            0
        }
    } else {
        //使用选择的项目
        organList[if (needAll) position - 1 else position].organ_id
    }

    /**
     * organQuery is left as it is, but the emptied names list alone makes the next showDialog
     * fetch again.
     */
    fun clearCache() {
        organList.clear()
        organListStr.clear()
    }

    /**
     * 获取项目信息
     * @return 项目信息，null为全部项目
     */
    fun getProject(context: Context): Entity.AccountProject? {
        // A null result stands for a user not bound to one project; isProjectLevel and both
        // getProjectInfo variants rely on that.
        return DataHelper.getDeviceData(context, "Project") as Entity.AccountProject?
    }

    /**
     * 是否是项目用户
     */
    fun isProjectLevel(context: Context): Boolean {
        return getProject(context) != null
    }

    /**
     * 获取项目信息
     * @return 项目{id,name} 非项目用户返回null
     */
    fun getProjectInfo(context: Context): Pair<Int, String>? {
        return getProject(context)?.let {
            // Uses organ_id_union rather than organ_id; getProjectInfo1 returns the same id as a
            // string.
            Pair(it.organ_id_union, it.organ)
        }
    }

    /**
     * 获取项目信息
     * @return 项目{id,name} 非项目用户返回null
     */
    fun getProjectInfo1(context: Context): Pair<String, String>? {
        return getProject(context)?.let {
            Pair(it.organ_id_union.toString(), it.organ)
        }
    }

    fun initProjectOption(
        context: Context,
        tv: TextView,
        view: View,
        icon: View? = null,
        needAll: Boolean = true,
        onNext: (() -> Unit)? = null
    ): Int {
        // The permission node id is the fallback, returned when no project is stored.
        var ids = DataHelper.getIntergerSF(context, "permission_node_id")
        // With a stored project the selector is disabled, its icon hidden and the project's id
        // returned; onNext runs only on this branch.
        getProjectInfo(context)?.apply {
            view.isEnabled = false
            tv.text = defaultValue(this.second, "")
            icon?.visibility = View.GONE
            ids = first
            onNext?.invoke()
        } ?: run {
            // Without a stored project the selector stays open and shows "全部项目", or an empty field
            // with a hint, depending on needAll.
            icon?.visibility = View.VISIBLE
            if (needAll) {
                tv.text = "全部项目"
            } else {
                tv.text = ""
                tv.hint = "请选择"
            }
            view.isEnabled = true
        }
        return ids
    }

    fun initProjectOption1(
        context: Context,
        tv: TextView,
        view: View,
        icon: View? = null,
        needAll: Boolean = true,
        needPermission: Boolean = true,
        isProjectLevel: Boolean = false,
        onNext: (() -> Unit)? = null
    ): String {
        // Stays empty when isProjectLevel is set, needPermission is false and no project is
        // stored.
        var ids = ""
        // The locked state here follows the isProjectLevel argument, not the stored project;
        // onNext runs before the text and id are filled in.
        if (isProjectLevel) {
            view.isEnabled = false
            icon?.gone()
            tv.isEnabled = true
            onNext?.invoke()
            // needPermission picks the source: the "ProjectOrganUnion" and "ProjectOrganIdUnion"
            // preferences, or the stored project's organ and organ_id_union.
            if (needPermission) {
                tv.text = defaultValue(
                    DataHelper.getStringSF(
                        context,
                        "ProjectOrganUnion"
                    ), ""
                )
                ids = DataHelper.getIntergerSF(
                    context,
                    "ProjectOrganIdUnion"
                ).toString()
            } else {
                getProject(context)?.let {
                    tv.text = defaultValue(it.organ, "")
                    ids = it.organ_id_union.toString()
                }
            }
        } else {
            icon?.visible()
            if (needAll) {
                tv.text = "全部项目"
            } else {
                tv.text = ""
                tv.hint = "请选择"
            }
            view.isEnabled = true
            // An open selector returns the string saved under "ProjectIds" unchanged.
            ids = DataHelper.getStringSF(context, "ProjectIds")
        }
        return ids
    }

    fun getDefaultProject(context: Context, view: IView, onNext: (Int, String) -> Unit) {
        // A non-empty result replaces the cache and its first project is passed on; an empty
        // result leaves the cache and skips onNext. The cache built here has no ALL_STR entry.
        CommonRequestUtils.getProject(context, view, onNext = {
            if (it.isNotEmpty()) {
                organList.clear()
                organList.addAll(it)
                organListStr.clear()
                it.forEach {
                    organListStr.add(it.organ)
                }
                // The first project is reported by organ_id, unlike getProjectInfo, which uses
                // organ_id_union.
                return@getProject onNext(organList[0].organ_id, defaultValue(organList[0].organ, ""))
            }
        })
    }

    /**
     * 催办通用方法
     */
    fun initUrge(context: Context, view: TextView, onClickBack: () -> Unit) {
        view.text = context.getText(R.string.urge)
        view.setOnClickListener { onClickBack() }
        // The view ends hidden; its text and click listener are set, ready for a caller that makes
        // it visible.
        view.gone()
    }

    /**
     * 催办提示弹框
     */
    fun showUrgeTipsDialog(
        context: Context,
        view: IView? = null,
        reviseInfoId: Int,
        module: String,
        pendingAccountId: String
    ) {
        val hint = context.getString(R.string.requisitions_tips_1)
        // remindApproval is sent only when the user confirms the dialog.
        DialogUtil.showAskDialog(context, hint, onPositive = {
            CommonRequestUtils.remindApproval(
                context, view, reviseInfoId, module, pendingAccountId
            )
        })
    }
}
