/*
 * Holds the data classes for measurement records. JklcE is Parcelable, so it can travel in an
 * Intent or Bundle. Its writeToParcel and its Parcel constructor together define one field order
 * that both sides must share. BwOrCdE is a plain pair of part and point strings and has no
 * parceling.
 */
package com.zenvevel.jklc

import android.os.Parcel
import android.os.Parcelable

class Entity {
    data class JklcE(val mo_me_dif_m: String?,
                val mo_me_dif_x: String?,
                val mo_me_dif_y: String?,
                val mo_me_dif_z: String?,
                val mo_me_month: String?,
                val mo_me_organ_id_un: Int,
                val mo_me_part: String?,
                val mo_me_part_string: String?,
                val mo_me_point: String?,
                val mo_me_seq: Int,
                val mo_me_seq_string: String?,
                val mo_me_sub_account_id_un: Int,
                val mo_me_sub_time: String?,
                val mo_me_time: String?,
                val mo_me_total_m: String?,
                val mo_me_total_x: String?,
                val mo_me_total_y: String?,
                val mo_me_total_z: String?,
                val mo_me_weather: String?,
                val mo_me_x: String?,
                val mo_me_y: String?,
                val mo_me_z: String?,
                val organ: String?,
                val monitor_measure_id: Int) : Parcelable {
        /**
         * Writes the fields in declaration order, and this order is the parcel format. Any field
         * added to the class must go into both this method and the Parcel constructor at the same
         * position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.mo_me_dif_m)
            dest.writeString(this.mo_me_dif_x)
            dest.writeString(this.mo_me_dif_y)
            dest.writeString(this.mo_me_dif_z)
            dest.writeString(this.mo_me_month)
            // The Int fields use writeInt and the nullable Strings use writeString. Reading a slot
            // back with the wrong type would shift every later read.
            dest.writeInt(this.mo_me_organ_id_un)
            dest.writeString(this.mo_me_part)
            dest.writeString(this.mo_me_part_string)
            dest.writeString(this.mo_me_point)
            dest.writeInt(this.mo_me_seq)
            dest.writeString(this.mo_me_seq_string)
            dest.writeInt(this.mo_me_sub_account_id_un)
            dest.writeString(this.mo_me_sub_time)
            dest.writeString(this.mo_me_time)
            dest.writeString(this.mo_me_total_m)
            dest.writeString(this.mo_me_total_x)
            dest.writeString(this.mo_me_total_y)
            dest.writeString(this.mo_me_total_z)
            dest.writeString(this.mo_me_weather)
            dest.writeString(this.mo_me_x)
            dest.writeString(this.mo_me_y)
            dest.writeString(this.mo_me_z)
            dest.writeString(this.organ)
            dest.writeInt(this.monitor_measure_id)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads values back in the same order and types that writeToParcel wrote them. For
         * example, the sixth value is readInt for mo_me_organ_id_un, matching the sixth write.
         * Kotlin evaluates the arguments left to right, so the read order follows the listing.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
        )

        companion object {
            // @JvmField makes CREATOR a plain static field, which the Android framework looks up
            // by name when it unparcels the class.
            @JvmField
            val CREATOR: Parcelable.Creator<JklcE> = object : Parcelable.Creator<JklcE> {
                override fun createFromParcel(source: Parcel): JklcE = JklcE(source)
                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<JklcE?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike JklcE, both fields here are non-null Strings, and the class is not Parcelable.
     */
    data class BwOrCdE(
            val mo_me_part: String,
            val mo_me_point: String
    )
}
