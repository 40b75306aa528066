/*
 * Carries one labour listing's fields and makes it Parcelable so it can be passed in a Parcel
 * between Android components. writeToParcel writes every field in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two sequences
 * must stay aligned.
 */
package com.zenvevel.km.mvp

import android.os.Parcel
import android.os.Parcelable

data class ELabour(
        val id: Int,
        val uid: String?,
        val company_name: String?,
        val logo: String?,
        val isCollect: Int,
        val name: String?,
        val gangs: String?,
        val work_type: String?,
        val info: String?,
        val iscompany: String?,
        val invoice_constructions: String?,
        val picture: String?,
        val color: String?,
        val add_time: String?,
        val person_name: String?,
        val status: String?,
        val area: String?
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, with the ints id and isCollect
     * at the first and fifth positions. Reordering or adding a field means changing both sides.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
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
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(uid)
        dest.writeString(company_name)
        dest.writeString(logo)
        dest.writeInt(isCollect)
        dest.writeString(name)
        dest.writeString(gangs)
        dest.writeString(work_type)
        dest.writeString(info)
        dest.writeString(iscompany)
        dest.writeString(invoice_constructions)
        dest.writeString(picture)
        dest.writeString(color)
        dest.writeString(add_time)
        dest.writeString(person_name)
        dest.writeString(status)
        dest.writeString(area)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ELabour> = object : Parcelable.Creator<ELabour> {
            override fun createFromParcel(source: Parcel): ELabour {
                return ELabour(source)
            }

            override fun newArray(size: Int): Array<ELabour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
