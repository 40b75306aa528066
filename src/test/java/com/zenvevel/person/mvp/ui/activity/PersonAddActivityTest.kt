/*
 * Checks the person form in two modes. In edit mode it loads person 7 and sends an update. In add
 * mode the input checks stop an incomplete form before any upload request.
 */
package com.zenvevel.person.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PersonAddActivityTest : AppTest() {

    @Test
    fun editingLoadsThePersonAndSendsTheChangedForm() {
        answer("QueryAccountRole", PersonTestData.PERSON)
        // As PersonDetail2Activity's edit button opens it.
        val activity = open(PersonAddActivity::class.java) { putExtra("type", 1).putExtra("id", 7) }
        val tel = activity.findViewById<TextView>(R.id.tvTel)
        // The phone field shows the loaded account, so its text marks the end of loading.
        waitUntil { tel.text.toString() == "13900000001" }
        assertEquals("项目部", activity.findViewById<TextView>(R.id.tvFanWei).text.toString())

        tel.text = "13900000009"
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { server.calls().any { it.op == "UpdateAccountRole" } }
        val body = server.lastCall("UpdateAccountRole").body
        // Besides the changed account, the body still carries the loaded name, role, status and
        // certificate type, so unchanged fields go back as they were loaded.
        assertTrue(body, listOf("\"account_id\":7", "\"account\":\"13900000009\"", "\"account_name\":\"李工\"", "\"account_project_role\":2",
            "\"account_status\":1", "\"account_three_type\":1").all { body.contains(it) })
    }

    @Test
    fun aFormWithoutNameOrWithHalfACertificateIsNotSent() {
        val activity = open(PersonAddActivity::class.java)
        val submit = activity.findViewById<View>(R.id.btnSubmit)
        submit.performClick()
        // With every field empty, the name check is the first to refuse.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        // Every field except the certificate type is filled, and a certificate number is given, so
        // only the certificate check can refuse the form.
        listOf(R.id.tvName to "王五", R.id.tvSex to "男", R.id.tvPost to "技术员", R.id.tvTel to "13900000003", R.id.tvPostState to "在职",
            R.id.tvAuthRole to "普通用户", R.id.tvFanWei to "项目部", R.id.tvZsNum to "C-1").forEach { (id, text) -> activity.findViewById<TextView>(id).text = text }
        submit.performClick()
        assertEquals("请选择证书类型", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls().none { it.op == "UploadAccountRole" })
    }
}
