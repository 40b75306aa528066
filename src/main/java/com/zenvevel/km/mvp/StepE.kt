/*
 * Carries one process-step record (ids, names, parent and child node strings, floor info and a
 * selection flag) and makes it Parcelable so it can travel through Android Parcels. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, and CREATOR is how the
 * framework reaches that constructor. Adding, removing or reordering a field means changing both
 * lists together, or values shift into the wrong properties.
 */
package com.zenvevel.km.mvp

import android.os.Parcel
import android.os.Parcelable

/**
 * The var properties can be reassigned after construction, and since every property is in the
 * primary constructor, the generated equals and hashCode change with them.
 */
data class StepE (
        val plan_category_id: Int,  //工序ID
        val plan_category_origin_id: Int,  //溯源工序id
        val plan_category_project_id_un: Int,  //项目id
        val plan_category_name: String?,  //工序名称
        val plan_category_pid: Int,  //父工序id
        val plan_category_project_type: Int,//项目类型 1.人工隧道 2.盾构隧道 3.明挖隧道
        val plan_category_unit_type: Int,  //归属层级  区间、标段、工点
        val plan_category_tree_type: Int,  //树成员下标
        val plan_category_order: Int,  //排序
        val plan_category_child_node: String?,//子节点
        val plan_category_parent_node: String?,//父节点
        val plan_category_parent_node_name: String?,  //父节点名称
        val proposed_structures_plan_id: Int,  //拟建结构物计划id
        //巡样ID
        var psp_plan_id_un: Int,  //隐藏巡样ID
        val psp_proposed_structures_id_un: Int,  //隐藏拟建结构物id
        val psp_plan_category_id: Int,  //隐藏工序id
        //楼层ID
        var bim_structure_id: Int,  //楼层id
        var bim_structure_name: String?,  //楼层信息名称
        //其他
        var canChoose: Boolean = false
):Parcelable {
    /**
     * Reads values by position only; a string written as null comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(plan_category_id)
        writeInt(plan_category_origin_id)
        writeInt(plan_category_project_id_un)
        writeString(plan_category_name)
        writeInt(plan_category_pid)
        writeInt(plan_category_project_type)
        writeInt(plan_category_unit_type)
        writeInt(plan_category_tree_type)
        writeInt(plan_category_order)
        writeString(plan_category_child_node)
        writeString(plan_category_parent_node)
        writeString(plan_category_parent_node_name)
        writeInt(proposed_structures_plan_id)
        writeInt(psp_plan_id_un)
        writeInt(psp_proposed_structures_id_un)
        writeInt(psp_plan_category_id)
        writeInt(bim_structure_id)
        writeString(bim_structure_name)
        // The Boolean is stored as an int, and the reading constructor treats only 1 as true.
        writeInt((if (canChoose) 1 else 0))
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepE> = object : Parcelable.Creator<StepE> {
            override fun createFromParcel(source: Parcel): StepE = StepE(source)
            // The array starts filled with nulls for the caller to populate.
            override fun newArray(size: Int): Array<StepE?> = arrayOfNulls(size)
        }
    }
}
