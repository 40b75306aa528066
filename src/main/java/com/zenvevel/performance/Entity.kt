package com.zenvevel.performance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The performance module's requests and records, written from the screens that send and read them.
 * Serves only as a namespace: the nested classes need no Entity instance.
 */
class Entity {

    /**
     * Filters of the assessment queries. Each screen sets the ones it uses; the others stay null,
     * so Gson leaves them out.
     */
    data class RPerformance(
        val performance_basic_type: Int? = null,
        val performance_basic_state: Int? = null,
        val basic_id: Int? = null,
        val basic_type: Int? = null,
        val basic_year: String? = null,
        val organ_id_union: Int? = null,
        val must_org_ids_union: Int? = null,
        val assessment_type: Int? = null,
        val quarter: Int? = null,
        val year: String? = null,
        val state: Int? = null,
        val type: Int? = null,
        val assensor_id: Int? = null,
        val pageType: Int? = null,
        val field_total: Int? = null,
        val node_id: Int? = null,
        val is_finished: Int? = null,
        var assessor_is_assess: Int? = null,
        var page: Int = 0
    )

    data class RPerformanceDetail(val assessor_id: Int)

    /** An evaluation: the assessed person's own summary (type 2), a reviewer's comment (type 3). */
    data class PerformanceContent(
        val assessor_content: String? = null,
        val assessor_content_account_id_union: Int = 0,
        val assessor_content_reviewer_id_union: Int = 0,
        val assessor_content_type: Int = 0,
        val assessor_content_assessor_id_union: Int = 0,
        val assessor_content_basic_id_union: Int = 0,
        val assessor_content_id: Int = 0
    )

    /** One line of the assessed person's work record (type 1). */
    data class PerformanceSelfJobContent(
        val assessor_content: String? = null,
        val assessor_content_account_id_union: Int = 0,
        val assessor_content_type: Int = 0,
        val assessor_content_assessor_id_union: Int = 0,
        val assessor_content_basic_id_union: Int = 0,
        val assessor_content_id: Int = 0
    )

    /** A score given to one standard; -1 is no score. */
    data class PerformanceScoreInfo(
        val assessor_score: Float = -1f,
        val assessor_score_weight: Float = 0f,
        val assessor_score_reviewer_id_union: Int = 0,
        val assessor_score_reviewer_account_id_union: Int = 0,
        val assessor_score_assessor_id_union: Int = 0,
        val assessor_score_basic_id_union: Int = 0,
        val assessor_score_evaluation_id_union: Int = 0,
        val assessor_score_type: Int = 0
    )

    /** A self-assessment (type 1, with its work record) or a reviewer's scores (type 2, with the comment). */
    data class RAddPerformance(
        val assessor_id: Int,
        val type: Int,
        val content: PerformanceContent,
        val score_info: List<PerformanceScoreInfo>? = null,
        val self_job_contents: List<PerformanceSelfJobContent>? = null
    )

    /** An assessment of one organisation, with the people assessed in it. */
    data class EPerformance(
        val basic_id: Int = 0,
        val basic_type: Int = 0,
        val basic_quarter: Int = 0,
        val basic_state: Int = 0,
        val basic_organ_id_union: Int = 0,
        val basic_principal_account_id_union: Int = 0,
        val basic_avg_score: Float = 0f,
        val basic_total_num: Int = 0,
        val organ: String? = null,
        val ranking: Int = 0,
        val child: List<EAssessor> = emptyList()
    )

    data class EAssessor(
        val assessor_name: String? = null,
        val assessor_account_id_union: Int = 0,
        val assessor_is_assess: Int = 0,
        val assessor_avg_score: Float = 0f,
        val ranking: Int = 0,
        val pic_url: String? = null
    )

    /** One assessed person of an assessment. */
    @Parcelize
    data class EPerformanceList(
        val assessor_id: Int = 0,
        val assessor_name: String? = null,
        val assessor_account_id_union: Int = 0,
        val assessor_is_assess: Int = 0,
        val assessor_is_self_assess: Int = 0,
        val assessor_avg_score: Float = 0f,
        val assessor_level: String? = null,
        val ranking: Int = 0,
        val is_review: Int = 0,
        val basic_id: Int = 0,
        val basic_type: Int = 1,
        val basic_end_time: String? = null,
        val basic_principal_account_id_union: Int = 0,
        val performance_basic_type_cycle: String? = null,
        val performance_basic_principal: String? = null,
        val organ: String? = null,
        val pic_url: String? = null
    ) : Parcelable

    /** One person's assessment: the standards, the own evaluation and every reviewer's scores. */
    data class EPerformanceDetail(
        val assessor_id: Int = 0,
        val basic_id: Int = 0,
        val basic_state: Int = 0,
        val assessor_any_assess: Int = 0,
        val assessor_is_self_assess: Int = 0,
        val assessor_avg_score: Float = 0f,
        val self_content: PerformanceContent = PerformanceContent(),
        val self_job_contents: List<PerformanceSelfJobContent> = emptyList(),
        val evaluation: List<Evaluation> = emptyList(),
        val score: List<Score> = emptyList()
    )

    /** A standard: quantitative (type 1), qualitative (2) or the superior's (3), weighted in percent. */
    data class Evaluation(
        val evaluation_id: Int = 0,
        val evaluation_type: Int = 0,
        val evaluation_desc: String? = null,
        val evaluation_score: Float = 0f,
        val evaluation_weight: Float = 0f
    )

    /** A reviewer of the assessment (score_type 1 self, 2 peer, 3 superior) with what they gave. */
    data class Score(
        val score_type: Int = 0,
        val reviewer_id: Int = 0,
        val reviewer_type: Int = 0,
        val reviewer_account_id_union: Int = 0,
        val reviewer_account_name: String = "",
        val reviewer_contents: List<PerformanceContent> = emptyList(),
        var score_info: List<PerformanceScoreInfo> = emptyList(),
        val total_score: Float = 0f
    )

    /** A row of the score table: a standard with one score per reviewer column. */
    data class ExcelItem(val evaluation: Evaluation, val score: List<PerformanceScoreInfo>)
}
