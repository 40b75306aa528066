/*
 * Holds one progress row, with planned, built and ratio amounts plus a type, name and unit. It is
 * parcelled so that ScheduleE can write a typed list of these rows. BigDecimal values go through
 * writeSerializable because Parcel has no decimal writer.
 */
package com.zenvevel.bim

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

//施工进度详情
data class ScheduleItemE(
    val build_type:Int,
    val build_name:String?,
    val build_unit:String?,
    val plan:BigDecimal,
    val build:BigDecimal,
    val ration:BigDecimal
):Parcelable{
    /**
     * The three BigDecimals are read in the order plan, build, ration, to mirror writeToParcel.
     */
    constructor(source:Parcel):this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readSerializable() as BigDecimal,
        source.readSerializable() as BigDecimal,
        source.readSerializable() as BigDecimal,
        

        )
    
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(build_type)
        writeString(build_name)
        writeString(build_unit)
        writeSerializable(plan)
        writeSerializable(build)
        writeSerializable(ration)
    }
    
    
    
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    
    companion object {
        /**
         * ScheduleE.createTypedArrayList uses this creator to rebuild each row.
         */
        @JvmField
        val CREATOR:Parcelable.Creator<ScheduleItemE> = object :Parcelable.Creator<ScheduleItemE> {
            override fun createFromParcel(source:Parcel):ScheduleItemE = ScheduleItemE(source)
            override fun newArray(size:Int):Array<ScheduleItemE?> = arrayOfNulls(size)
        }
    }
}
