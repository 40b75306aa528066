package com.zenvevel.projectmanage

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.view.entity.FileE

/**
 * Groups the data classes for this module under one namespace.
 */
object Entity {

    data class JklcE (val mo_me_dif_m:String?,//地表绝对沉降值m
                      val mo_me_dif_x:String?,//测斜绝对沉降值x
                      val mo_me_dif_y:String?,//测斜绝对沉降值y
                      val mo_me_dif_z:String?,//测斜绝对沉降值z
                      val mo_me_month:String?,//监测期数
                      val mo_me_organ_id_un:Int,
                      val mo_me_part:String?,//监测部位
                      val mo_me_part_string:String?,
                        val mo_me_point:String?,//监测点
                      val mo_me_seq:Int,
                      val mo_me_seq_string:String?,
                      val mo_me_sub_account_id_un:Int,
                      val mo_me_sub_time:String?,
                      val mo_me_time:String?,//监测时间
                      val mo_me_total_m:String?,//地表累计沉降值m
                      val mo_me_total_x:String?,//测斜累计沉降值x
                      val mo_me_total_y:String?,//测斜累计沉降值y
                      val mo_me_total_z:String?,//测斜累计沉降值z
                      val mo_me_weather:String?,//监测天气
                      val mo_me_x:String?,//经度
                      val mo_me_y:String?,//纬度
                      val mo_me_z:String?,
                      val organ:String?,
                      val monitor_measure_id:Int //监测数据ID
    ):Parcelable {
        /**
         * Reads must follow exactly the order and types of writeToParcel; a Parcel holds no field
         * names, so reordering either side silently shifts every later value into the wrong field.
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

        /**
         * Zero means no file descriptors are carried in the parcel.
         */
        override fun describeContents() = 0

        /**
         * Write order is the wire format shared with the Parcel constructor: 24 values, namely 20
         * strings and 4 ints, at positions 6, 10, 12 and 24. Add or move a field in both places at
         * once.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(mo_me_dif_m)
            writeString(mo_me_dif_x)
            writeString(mo_me_dif_y)
            writeString(mo_me_dif_z)
            writeString(mo_me_month)
            writeInt(mo_me_organ_id_un)
            writeString(mo_me_part)
            writeString(mo_me_part_string)
            writeString(mo_me_point)
            writeInt(mo_me_seq)
            writeString(mo_me_seq_string)
            writeInt(mo_me_sub_account_id_un)
            writeString(mo_me_sub_time)
            writeString(mo_me_time)
            writeString(mo_me_total_m)
            writeString(mo_me_total_x)
            writeString(mo_me_total_y)
            writeString(mo_me_total_z)
            writeString(mo_me_weather)
            writeString(mo_me_x)
            writeString(mo_me_y)
            writeString(mo_me_z)
            writeString(organ)
            writeInt(monitor_measure_id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JklcE> = object : Parcelable.Creator<JklcE> {
                override fun createFromParcel(source: Parcel): JklcE = JklcE(source)
                // The array starts full of nulls, as the Parcelable contract allows; callers fill
                // the slots.
                override fun newArray(size: Int): Array<JklcE?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike JklcE this class is not Parcelable, so it cannot be put in a Bundle or Intent as is.
     * Every field is private, so no getter is exposed outside the class.
     */
    class RectificationNotifyE(private val file_list: List<FileE>?,
                               private val organ: String?,
                               private val organ_pid: Int,
                               private val organ_type: Int,
                               private val pic_list: List<FileE>?,
                               private val principal_account_id: Int,
                               private val principal_account_name: String?,
                               private val receive_organ_area_name: String?,
                               private val receive_organ_name: String?,
                               private val receive_organ_parent_node_name: String?,
                               private val rectify_notice_check_time: String?,
                               private val rectify_notice_content: String?,
                               private val rectify_notice_end_time: String?,
                               private val rectify_notice_file: String?,
                               private val rectify_notice_file_name: String?,
                               private val rectify_notice_id: Int,//责令整改通知单ID
                               private val rectify_notice_measures: String?,//整改措施
                               private val rectify_notice_organ_id_union: Int,
                               private val rectify_notice_pic: String?,//附件
                               private val rectify_notice_principal_account_id_union: Int,
                               private val rectify_notice_receive_organ_id_union: Int,
                               private val rectify_notice_record: String?,//创建记录
                               private val rectify_notice_reply_confirm: String?,//整改结果审核确认
                               private val rectify_notice_reply_content: String?,//整改结果说明
                               private val rectify_notice_reply_file: String?,//整改结果上传附件
                               private val rectify_notice_reply_pic: String?,//整改结果上传照片
                               private val rectify_notice_reply_remark: String?,//整改结果审核备注
                               private val rectify_notice_reply_state: Int,//整改结果状态
                               private val rectify_notice_reply_state_string: String?,
                               private val rectify_notice_reply_time: String?,//整改结果回复时间
                               private val rectify_notice_review_content: String?,
                               private val rectify_notice_review_file: String?,
                               private val rectify_notice_review_pic: String?,
                               private val rectify_notice_review_result_state: Int,
                               private val rectify_notice_review_result_state_string: String?,
                               private val rectify_notice_review_state: Int,
                               private val rectify_notice_review_state_string: String?,
                               private val rectify_notice_review_time: String?,
                               private val rectify_notice_send_organ_id_union: Int,
                               private val rectify_notice_sub_account_id_union: Int,
                               private val rectify_notice_sub_time: String?,
                               private val reply_file_list: List<FileE>?,
                               private val reply_pic_list: List<FileE>?,
                               private val review_file_list: List<FileE>?,
                               private val review_pic_list: List<FileE>?,
                               private val send_organ_area_name: String?,
                               private val send_organ_name: String?,
                               private val send_organ_parent_node_name: String?,
                               private val sub_account_id: Int,//创建人id
                               private val sub_account_name: String?//创建人
    )
}
