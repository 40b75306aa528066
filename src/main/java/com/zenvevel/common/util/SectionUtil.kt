/*
 * Shows a single-choice dialog of work-area organizations and reports the selected label and its
 * organization id. The process-wide object keeps two parallel caches: the fetched Node list and
 * its display labels, with the "all" label first when present. showDialog fetches through
 * CommonRequestUtils.getProject only when those caches look inconsistent. It fills them and then
 * calls showDialogNow, which passes the tapped position to getOrganId. Cached data is reused
 * whatever organType, organ_node or organ_nodes a later call passes, until clearCache empties it.
 */
package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper

object SectionUtil {

    const val ALL_STR = "全部工区"
    private var organList = ArrayList<Node>()
    private var organListStr = ArrayList<String>()

    fun showDialog(
        context: Context,
        view: IView,
        needAll: Boolean = true,
        needPermission: Boolean = true,
        organType: Int = 50,
        organ_node: Int = 0,
        organ_nodes: String = "",
        needEmptyTips: Boolean = false,
        allName: Boolean = false,
        onSelected: (select: String, organ_id: Int) -> Unit
    ) {
        // The cache counts as valid only when there is exactly one more label than there are
        // nodes, meaning the "all" label is present. For example, 3 nodes with 4 labels is valid,
        // but 3 nodes with 3 labels triggers a new fetch.
        if (organListStr.isNotEmpty() && organList.size + 1 == organListStr.size) {
            showDialogNow(context, needAll, needPermission, organ_node, onSelected)
        } else {
            CommonRequestUtils.getProject(
                context,
                view,
                organType,
                organ_node,
                organ_nodes,
                {},
                fun(it: List<Node>) {
                    // On an empty result with needEmptyTips, the code shows a toast and returns
                    // without changing the caches or opening a dialog. Without needEmptyTips, an
                    // empty result still replaces the caches.
                    if (it.isEmpty() && needEmptyTips) {
                        ToastUtil.show(context, "暂无工区数据")
                        return
                    }
                    organList.clear()
                    organList.addAll(it)
                    val strList = ArrayList<String>()
                    if (needAll) strList.add(ALL_STR)
                    // allName chooses getProjectName1 over organ as the label; the labels stay
                    // index-aligned with organList.
                    it.forEach { node ->
                        strList.add(if (allName) node.getProjectName1() else node.organ)
                    }
                    organListStr.clear()
                    organListStr.addAll(strList)
                    showDialogNow(context, needAll, needPermission, organ_node, onSelected)
                }
            )
        }
    }

    /**
     * @param needAll 是否需要显示 “全部工区” 的选项
     * @param needPermission 选择 “全部工区” 且 organ_node 为 0 时，是否使用保存的权限组织 id
     * @param organ_node 选择 “全部工区” 时返回的组织 id，为 0 时按 needPermission 处理
    **/
    private fun showDialogNow(
        context: Context,
        needAll: Boolean = true,
        needPermission: Boolean = true,
        organ_node: Int = 0,
        onSelected: (select: String, organ_id: Int) -> Unit
    ) {
        // The shared label list is edited in place, so the next showDialog sees whatever form this
        // call left it in.
        var isAll = organListStr.contains(ALL_STR)
        if (isAll && !needAll) {
            organListStr.remove(ALL_STR)
        }
        if (!isAll && needAll) {
            organListStr.add(ALL_STR)
        }
        DialogUtil.showSingleLoopDialog(
            context,
            "请选择工区",
            organListStr
        ) { select, position ->
            onSelected(select, getOrganId(context, position, needAll, organ_node, needPermission))
        }
    }

    private fun getOrganId(
        context: Context,
        position: Int,
        needAll: Boolean,
        organ_node: Int = 0,
        needPermission: Boolean
    ): Int {
        // When needAll is set, position 0 is the "all" entry: it returns organ_node when that is
        // nonzero, otherwise the saved integer preference if needPermission is set, and otherwise
        // 0. Other positions shift back by one, so with needAll, position 2 maps to organList[1].
        return if (needAll && position == 0) {
            if (organ_node != 0)
                organ_node
            else {
                if (needPermission) {
                    DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
                } else {
                    0
                }
            }
        } else {
            organList[if (!needAll) position else position - 1].organ_id
        }
    }

    /**
     * Emptying both lists makes the next showDialog fetch again.
     */
    fun clearCache() {
        organList.clear()
        organListStr.clear()
    }
}
