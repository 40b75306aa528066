package com.zenvevel.oa.mvp.ui.activity

import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ContractActivityTest : AppTest() {

    @Test
    fun theContractListShowsTheContractsAndOpensOne() {
        answer("QueryOAContractApprovalList", """{"state":0,"message":"","ext":{"result":[{"contract_approval_id":5,
            "contract_approval_name":"钢筋采购合同","contract_approval_number":"HT-2024-005","organ_area":"一分部",
            "contract_approval_due_person":"张工","contract_approval_sub_time":"2024-05-02 10:00:00","revise_info_state":4}],"total_count":1,"total_pages":1}}""")
        val screen = Robolectric.buildActivity(ContractActivity::class.java).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.childCount == 1 }

        val texts = list.recyclerView.getChildAt(0).shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("钢筋采购合同", "一分部", "张工", "HT-2024-005", "2024-05-02", "未通过")))
        assertTrue(server.lastCall("QueryOAContractApprovalList").body.contains("\"page\":0"))

        list.recyclerView.getChildAt(0).performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ContractDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(5, detail.getIntExtra("id", 0))
    }
}
