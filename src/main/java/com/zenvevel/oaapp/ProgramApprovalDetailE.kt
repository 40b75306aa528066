/*
 * Defines an approval detail record that can travel between Android components through a Parcel.
 * It holds scheme fields, revision and review fields, organ fields and two lists of FileE
 * attachments. writeToParcel writes every property in constructor order, and
 * Creator.createFromParcel reads them back in that same order, passing each value positionally to
 * the constructor. The list fields are written as a count followed by that many elements, so both
 * sides must keep the same sequence and types.
 */
package com.zenvevel.oaapp

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.view.entity.FileE

/**
 * The constructor's parameter order is the order Creator passes values in. Reordering parameters
 * requires matching changes in both writeToParcel and createFromParcel, or values land in the
 * wrong properties.
 */
data class ProgramApprovalDetailE(
    val scheme_id: Int,
    val scheme_revise_info_id_un: Int,
    val scheme_project_type: String,
    val scheme_organ_id_un: Int,

    val scheme_project_account_name: String,
    val scheme_type: Int,
    val scheme_name: String,
    val scheme_intro: String,
    val scheme_pic: String,
    val scheme_pic_json: String,
    val scheme_file: String,
    val scheme_file_json: String,
    val scheme_create_account_id_un: Int,
    val scheme_create_time: String,
    val scheme_create_time_ts: Int,

    val revise_info_id: Int,
    val revise_info_title: String,
    val revise_info_sub_account_id_union: Int,
    val revise_info_sub_time: String,
    val revise_info_sub_time_int: Int,
    val revise_info_total_level: Int,
    val revise_info_accessory_id: Int,
    val revise_info_accessory_module: String,
    val revise_info_process_id_union: Int,
    val revise_info_newest: String,
    val revise_info_state: Int,
    val revise_info_now_level: Int,
    val revise_info_now_name: String,
    val revise_info_now_time: String,
    val revise_account_review_account_ids: String,

    val revise_account_review_type: Int,
    val revise_account_reviewed_account_ids: String,
    val revise_account_read_account_ids: String,
    val revise_info_undo_reason: String,
    val revise_info_undo_time: String,


    val organ_area: String,
    val organ: String,
    val organ_parent_node_name: String,

    val pic_list: List<FileE>,
    val file_list: List<FileE>
) : Parcelable {

    // Returning 0 flags no special contents, such as file descriptors, in the written data.
    override fun describeContents() = 0
    // run makes the parcel the receiver so its write methods are called directly, and the block's
    // value is the Unit of the final loop.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Each property is written with writeInt or writeString, and createFromParcel reads it
        // back with the matching call at the same position. A type or order mismatch at any point
        // shifts every later read.
        writeInt(scheme_id)
        writeInt(scheme_revise_info_id_un)
        writeString(scheme_project_type)
        writeInt(scheme_organ_id_un)

        writeString(scheme_project_account_name)
        writeInt(scheme_type)
        writeString(scheme_name)
        writeString(scheme_intro)
        writeString(scheme_pic)
        writeString(scheme_pic_json)
        writeString(scheme_file)
        writeString(scheme_file_json)
        writeInt(scheme_create_account_id_un)
        writeString(scheme_create_time)
        writeInt(scheme_create_time_ts)

        writeInt(revise_info_id)
        writeString(revise_info_title)
        writeInt(revise_info_sub_account_id_union)
        writeString(revise_info_sub_time)
        writeInt(revise_info_sub_time_int)
        writeInt(revise_info_total_level)
        writeInt(revise_info_accessory_id)
        writeString(revise_info_accessory_module)
        writeInt(revise_info_process_id_union)
        writeString(revise_info_newest)
        writeInt(revise_info_state)
        writeInt(revise_info_now_level)
        writeString(revise_info_now_name)
        writeString(revise_info_now_time)
        writeString(revise_account_review_account_ids)

        writeInt(revise_account_review_type)
        writeString(revise_account_reviewed_account_ids)
        writeString(revise_account_read_account_ids)
        writeString(revise_info_undo_reason)
        writeString(revise_info_undo_time)


        writeString(organ_area)
        writeString(organ)
        writeString(organ_parent_node_name)

        // Each list is written as its size, then each element. For example, two pictures write the
        // int 2 and then two parcelables, while an empty list writes only 0.
        writeInt(pic_list.size)
        for (file in pic_list) writeParcelable(file, flags)
        writeInt(file_list.size)
        for (file in file_list) writeParcelable(file, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    // Rebuilds instances by reading the parcel in exactly the order writeToParcel wrote it.
    class Creator : Parcelable.Creator<ProgramApprovalDetailE> {
        override fun createFromParcel(parcel: Parcel): ProgramApprovalDetailE {
            // The !! on each readString asserts a non-null string. This holds because every String
            // property is non-null and was written as such.
            return ProgramApprovalDetailE(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,

                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),

                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                // count followed by each file written with writeParcelable
                MutableList(parcel.readInt()) {
                    // MutableList(n) runs this lambda n times in order, consuming the n elements
                    // that follow the count, and a count of 0 yields an empty list. This class's
                    // loader is used to resolve FileE's creator.
                    parcel.readParcelable<FileE>(ProgramApprovalDetailE::class.java.classLoader)!!
                },
                MutableList(parcel.readInt()) {
                    parcel.readParcelable<FileE>(ProgramApprovalDetailE::class.java.classLoader)!!
                }
            )
        }

        /**
         * The framework fills the slots of this all-null array afterward.
         */
        override fun newArray(size: Int): Array<ProgramApprovalDetailE?> {
            return arrayOfNulls(size)
        }
    }
}
