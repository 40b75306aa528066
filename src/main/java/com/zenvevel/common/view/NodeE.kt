/*
 * Holds one material record with its parent material's details, builds display labels from it, and
 * carries it between Android components through a Parcel. Parcelling is positional: writeToParcel
 * emits the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The two lists must therefore change together.
 */
package com.zenvevel.common.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Because this is a data class, equals and hashCode include the mutable select flag, so toggling
 * it changes equality.
 */
data class NodeE(
    val material_category: Int,
    val material_child_node: String?,
    val material_code: String?,
    val material_id: Int,
    val material_is_default: Int,
    val material_level: Int,
    val material_name: String?,
    val material_nick_name: String?,
    val material_order: Int,
    val material_parent_node: String?,
    val material_parent_node_name: String?,
    val material_pid: Int,
    val material_sort: Int,
    val material_spec: String?,
    val material_sub_account_id_union: Int,
    val material_sub_time: String?,
    val material_type: Int,
    val material_unit: String?,
    val father_material_id: Int,
    val father_material_level: Int,
    val father_material_name: String?,
    val father_material_type: Int,
    val father_material_type_string: String?,
    val material_type_string: String?,
    var select: Boolean = false
) : Parcelable {
    val materialModel: String
        get() {
            // Yields an empty string when the spec is null or blank, otherwise the spec prefixed
            // with a dash; for example, spec "M8" gives "-M8".
            return if (material_spec.isNullOrBlank()) "" else "-${material_spec}"
        }
    val allName: String
        get() {
            // Concatenates the optional parts and skips each one that is null or blank;
            // material_name is not included. For example, nick "Bolt", no spec and unit "pcs" give
            // "(Bolt)-pcs", and all blank gives "".
            return "${if (material_nick_name.isNullOrBlank()) "" else "(${material_nick_name})"}${if (material_spec.isNullOrBlank()) "" else "-${material_spec}"}${if (material_unit.isNullOrBlank()) "" else "-${material_unit}"}"
        }
    val materialNickname: String
        get() {
            // Uses "-" as the placeholder when there is no usable nick name.
            return if (material_nick_name.isNullOrBlank()) "-" else material_nick_name
        }

    // select is not parcelled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }


    /**
     * Writes 24 values in exactly the order the Parcel constructor reads them; any mismatch shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(material_category)
        parcel.writeString(material_child_node)
        parcel.writeString(material_code)
        parcel.writeInt(material_id)
        parcel.writeInt(material_is_default)
        parcel.writeInt(material_level)
        parcel.writeString(material_name)
        parcel.writeString(material_nick_name)
        parcel.writeInt(material_order)
        parcel.writeString(material_parent_node)
        parcel.writeString(material_parent_node_name)
        parcel.writeInt(material_pid)
        parcel.writeInt(material_sort)
        parcel.writeString(material_spec)
        parcel.writeInt(material_sub_account_id_union)
        parcel.writeString(material_sub_time)
        parcel.writeInt(material_type)
        parcel.writeString(material_unit)
        parcel.writeInt(father_material_id)
        parcel.writeInt(father_material_level)
        parcel.writeString(father_material_name)
        parcel.writeInt(father_material_type)
        parcel.writeString(father_material_type_string)
        parcel.writeString(material_type_string)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the static field the Parcelable mechanism looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<NodeE> {
        override fun createFromParcel(parcel: Parcel): NodeE {
            return NodeE(parcel)
        }

        /**
         * The returned array is filled with nulls.
         */
        override fun newArray(size: Int): Array<NodeE?> {
            return arrayOfNulls(size)
        }
    }
}
