/*
 * Carries one proposed structure, its linked BIM structure fields and an optional list of StepE
 * entries between Android components by implementing Parcelable by hand. The Parcel constructor
 * reads values in exactly the order writeToParcel writes them, and CREATOR hands that constructor
 * to the framework. Any field that is added or reordered must therefore change in all three
 * places.
 */
package com.zenvevel.km.mvp

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BuildingE(
    val proposed_structures_id: Int,
    val proposed_structures_organ_id_un: Int,
    val proposed_structures_json: String?,
    val proposed_structures_bim_flag: Int,
    val proposed_structures_bim_tag: String?,
    val proposed_structures_bim_type: Int,
    val proposed_structures_status: Int,
    val proposed_structures_step: Int,
    val proposed_structures_sub_account_id_un: Int,
    var proposed_structures_quantities: BigDecimal,
    var proposed_structures_pcs: String?,
    val bim_structure_organ_id_un: Int,
    val bim_structure_name: String?,
    val bim_structure_tag: String?,
    val bim_structure_type: Int,
    val bim_structure_id: Int,
    val category_list: List<StepE>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingE> {
            override fun createFromParcel(source: Parcel): BuildingE = BuildingE(source)
            override fun newArray(size: Int): Array<BuildingE?> = arrayOfNulls(size)
        }
    }

    /**
     * Each read must match the write at the same position. Swapping two Int fields would still
     * parse but would silently exchange their values.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readSerializable() as BigDecimal,
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.createTypedArrayList(StepE.CREATOR)
    )

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(proposed_structures_id)
        writeInt(proposed_structures_organ_id_un)
        writeString(proposed_structures_json)
        writeInt(proposed_structures_bim_flag)
        writeString(proposed_structures_bim_tag)
        writeInt(proposed_structures_bim_type)
        writeInt(proposed_structures_status)
        writeInt(proposed_structures_step)
        writeInt(proposed_structures_sub_account_id_un)
        // BigDecimal goes through Java serialization, so both value and scale survive, and the
        // constructor casts it back.
        writeSerializable(proposed_structures_quantities)
        writeString(proposed_structures_pcs)
        writeInt(bim_structure_organ_id_un)
        writeString(bim_structure_name)
        writeString(bim_structure_tag)
        writeInt(bim_structure_type)
        writeInt(bim_structure_id)
        // A null category_list is written as a null marker, which createTypedArrayList reads back
        // as null.
        writeTypedList(category_list)
    }
}
