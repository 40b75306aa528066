package com.zenvevel.log

import java.math.BigDecimal

// Data holders for roadbed and bridge monthly plans.
class Entity(
){
    /**
     * detail_list may be null as well as empty, and callers must handle both.
     */
    data class PlanRoadbedE(
        val detail_list:List<PlanRoadbedItemE>?,
        val month_plan_id:Int,
        val month_plan_remark: String,
        val account_name: String,
        val month_plan_sub_unit_id_un:Int,
        val month_plan_time: String,
        val month_plan_time_int:Long,
        val unit_project: String,
    )

    data class PlanRoadbedItemE(
        val m_p_d_build_type: Int, //2是挖方
        val m_p_d_length: BigDecimal
    ){
        /**
         * Only build type 1 maps to "填方"; every other value, not just 2, maps to "挖方", so a new
         * type code would show as cut.
         */
        fun getTypeString():String?{
            return if(m_p_d_build_type == 1) "填方" else "挖方"
        }
    }

    /**
     * detail_list may be null here too, separate from an empty list.
     */
    data class PlanBridgeE(
        val create_at:Int,
        val create_user:Int,
        val month_plan_id:Int,
        val month_plan_pic:String,
        val month_plan_pic_json:String,
        val month_plan_remark:String,
        val month_plan_sub_account_id_un:Int,
        val month_plan_sub_time:String,
        val month_plan_sub_time_int:Long,
        val month_plan_sub_unit_id_un:Int,
        val month_plan_time:String,
        val month_plan_time_int:Long,
        val organ:String,
        val organ_id:Int,
        val organ_pid:Int,
        val organ_type:Int,
        val sub_account_id:Int,
        val sub_account_job:String,
        val sub_account_name:String,
        val sub_proj_pile_end:BigDecimal,
        val sub_proj_pile_end_string:String,
        val sub_proj_pile_length:BigDecimal,
        val sub_proj_pile_prefix:String,
        val sub_proj_pile_start:BigDecimal,
        val sub_proj_pile_start_string:String,
        val sub_unit_bim_name: String,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json:String,
        val sub_unit_duration: String,
        val sub_unit_ext:Int,
        val sub_unit_id:Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_un:Int,
        val sub_unit_time_e:Int,
        val sub_unit_time_s:Int,
        val unit_project_id_un:Int,
        val detail_list: List<PlanBridgePartE>?
    )

///开始是通用入参部分
    @Suppress("ConstructorParameterNaming")
    data class LineAddParaE(
        val pile_no_e: String,
        val pile_no_s: String,
        val pile_no_e_string: String,
        val pile_no_s_string: String,
        val pile_id: Int,
        val position: String,
        val tab_list_content: String,
        val tag_list: String,
        val unit_project_id_un: Int,
        val pile_number: String,
        val pile_prefix: String,
        val remark: String,
        val start_time: Int
    )

    @Suppress("ConstructorParameterNaming")
    data class CommentPara(
        val account_id: Int,
        val content: String,
        val log_id: Int,
        val secret: Int
    )

    @Suppress("ConstructorParameterNaming")
    data class TeamPic3Para(
        val has_pic: Int,
        val pic_url: String,
        val small_pic_url: String
    ){
        // Any has_pic value other than 1, including 0 or 2, reads as not done.
        fun hasPicDone():Boolean{
            return has_pic == 1
        }

        // Only pic_url is checked, and only against the empty string; has_pic is ignored, so a
        // record can be non-empty while hasPicDone() is false.
        fun isEmpty():Boolean{
            return pic_url == ""
        }
    }
    @Suppress("ConstructorParameterNaming")
    data class TeamVoicePara(
        val has_voice:Int,
        val voice_url:String,
        val voice_length:Int
    )
    @Suppress("ConstructorParameterNaming")
    data class VideoPara(
        val has_video: Int,
        val cover_url: String,
        val has_cover: Int,
        val video_length:Int,
        val video_url: String,
    ){
        /**
         * Only video_url is checked; has_video, has_cover and cover_url play no part, so a cover
         * without a video still counts as empty.
         */
        fun isEmpty():Boolean{
            return video_url == ""
        }
    }
    data class VideoParaList(
        val list:List<VideoPara>
    )

    data class VideoParaLB(
        val label:Int,
        val video: VideoPara
    )
    @Suppress("ConstructorParameterNaming")
    data class UploadeResult(
        val code: String,
        val cover: String,
        val id: String,
        val name: String,
        val status: Int,
        val token: String,
        val url: String,
        val usesm: String
    )
}
