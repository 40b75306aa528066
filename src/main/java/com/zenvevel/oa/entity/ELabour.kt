/*
 * Holds one labour listing and passes it between Android components as a Parcelable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor. isSelect and isVis are declared in the class body, so they
 * are never parcelled and return to false and true after a rebuild.
 */
package com.zenvevel.oa.entity

import android.os.Parcel
import android.os.Parcelable

data class ELabour(val id: Int = 0, val uid: String? = null, val company_name: String? = null, val logo: String? = null
  , val isCollect: Int = 0, val name: String? = null, val gangs: String? = null, val work_type: String? = null, val info: String? = null, val iscompany: String? = null
  , val invoice_constructions: String? = null, val picture: String? = null, val color: String? = null, val add_time: String? = null
  , val person_name: String? = null, val status: String? = null, val area: String? = null) : Parcelable {

  /**
   * A picture with non-whitespace text wins; otherwise logo is used, or an empty string when logo
   * is null. For example, picture " " with logo null gives "".
   */
  fun getHeaderUrl(): String = if (!picture.isNullOrBlank()) picture else (logo?:"")

  var isSelect = false
  var isVis = true

  /**
   * Reads must follow writeToParcel's order exactly, with readInt in the first and fifth slots for
   * id and isCollect; a new field must be added to both places.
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

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(id)
    writeString(uid)
    writeString(company_name)
    writeString(logo)
    writeInt(isCollect)
    writeString(name)
    writeString(gangs)
    writeString(work_type)
    writeString(info)
    writeString(iscompany)
    writeString(invoice_constructions)
    writeString(picture)
    writeString(color)
    writeString(add_time)
    writeString(person_name)
    writeString(status)
    writeString(area)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ELabour> = object : Parcelable.Creator<ELabour> {
      override fun createFromParcel(source: Parcel): ELabour = ELabour(source)
      override fun newArray(size: Int): Array<ELabour?> = arrayOfNulls(size)
    }

  }
}
