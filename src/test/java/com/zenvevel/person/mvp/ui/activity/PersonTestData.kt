/*
 * Holds canned server answers and helpers shared by the person screen tests. open launches an
 * activity with extras, and row and rowTexts read a list's shown rows.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.testsupport.shownTexts
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Server answers and helpers the person module's screen tests share. */
object PersonTestData {

    /**
     * Wraps a JSON array of rows in a success envelope with state 0. total_count and total_pages
     * stay 1 whatever the rows hold.
     */
    fun list(rows: String) = """{"state":0,"message":"","ext":{"result":$rows,"total_count":1,"total_pages":1}}"""

    /** 中铁集团 (10) > 一号线项目 (30) > 工程部 (60), and 二号线项目 (30). */
    val TREE = list("""[{"node":{"organ":"中铁集团","organ_id":1,"organ_type":10,"account_counts":12},"leaves":[
        {"node":{"organ":"一号线项目","organ_id":11,"organ_type":30,"account_counts":8},"leaves":[{"node":{"organ":"工程部","organ_id":111,"organ_type":60,"account_counts":3}}]},
        {"node":{"organ":"二号线项目","organ_id":12,"organ_type":30,"account_counts":4}}]}]""")

    /**
     * Holds one person, account 7, under organ 111 of the tree, with certificate type 1.
     */
    val PERSON = list("""[{"account_id":7,"account":"13900000001","account_name":"李工","account_job":"技术员","account_sex":"男",
        "account_id_card":"420100199001011234","account_status":1,"account_service_time":"2020-03-01","account_base_salary":6000,
        "account_education":5,"account_project_role":2,"roleIds":"3","roleNames":"技术员","organ_id":111,"organ":"工程部",
        "organ_id_union":111,"organ_type":60,"organ_project_depart":1,"account_three_type":1,"account_three_number":"A-001","account_three_start":"2023-01-01","account_three_end":"2026-01-01",
        "pic_list":[],"three_file":[],"doc_list":[]}]""")

    fun <T : Activity> open(cls: Class<T>, intent: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(intent)).setup().get()

    fun RecyclerView.row(position: Int): View {
        // Running the main looper first lets pending layout finish, so the holder exists. If it is
        // still missing, the !! throws.
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Only attached children are read, so rows that are not laid out are left out.
     */
    fun RecyclerView.rowTexts(): List<List<String>> = (0 until childCount).map { getChildAt(it).shownTexts() }
}
