/*
 * Holds one project's construction-progress record, with its rows of ScheduleItemE, and carries it
 * between Android components through a Parcel. The Parcel constructor reads the fields back in the
 * same order that writeToParcel writes them. The item list is handled by ScheduleItemE's own
 * CREATOR.
 */
package com.zenvevel.bim

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

//施工进度
data class ScheduleE(
    val organ_id:Int,
    val organ: String?,
    val project_id:Int,
    val project_name:String?,
    val project_len: BigDecimal,
    val project_type:Int,
    val ration: BigDecimal,
    val list:List<ScheduleItemE>?
):Parcelable{
    /**
     * Each read must match the type and position of its write; swapping two lines would misread
     * every later field.
     */
    constructor(source:Parcel):this(
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readSerializable() as BigDecimal,
        source.readInt(),
        source.readSerializable() as BigDecimal,
        source.createTypedArrayList(ScheduleItemE.CREATOR),
        
        )
    
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(organ_id)
        writeString(organ)
        writeInt(project_id)
        writeString(project_name)
        writeSerializable(project_len)
        writeInt(project_type)
        writeSerializable(ration)
        // A null list is written as a length of -1, and createTypedArrayList then returns null, so
        // the nullable list survives the round trip.
        writeTypedList(list)
    }
    
    override fun describeContents() = 0
    
    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<ScheduleE> = object :Parcelable.Creator<ScheduleE> {
            override fun createFromParcel(source:Parcel):ScheduleE = ScheduleE(source)
            override fun newArray(size:Int):Array<ScheduleE?> = arrayOfNulls(size)
        }
    }
    
    
}
