/*
 * Builds MaterialFragment as an activity and checks its material list from QueryMaterial. It then
 * opens one material's suppliers and checks both what they show and that the request names the
 * material's id.
 */
package com.zenvevel.km.mvp.ui.fragment

import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Opened by the home controls' material button: the materials, and a material's suppliers. */
class MaterialFragmentTest : AppTest() {

    @Test
    fun listsTheMaterialsAndTheSuppliersOfOne() {
        answer("QueryMaterial", """{"state":0,"ext":{"result":[{"material_id":66,"material_name":"水泥","material_nick_name":"P.O",
            "material_spec":"42.5","material_unit":"吨","material_type_string":"原材料"}],"total_count":1,"total_pages":1}}""")
        answer("QueryInfoMaintainSupplyUnitBusinessMaterialList", """{"state":0,"ext":{"result":[{"supply_unit":"海螺水泥",
            "supply_unit_location":"芜湖","supply_unit_contractor":"李四","supply_unit_contractor_tel":"13900000000","supply_unit_type":100,
            "supply_unit_run_type":"生产","supply_unit_assess":4}],"total_count":1,"total_pages":1}}""")
        val activity = Robolectric.buildActivity(MaterialFragment::class.java).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { later() && list.adapter!!.data.size == 1 }
        // The name and the nick name are joined as 水泥(P.O).
        assertTrue(activity.window.decorView.texts().toString(), activity.window.decorView.texts().containsAll(listOf("水泥(P.O)", "42.5", "吨")))

        // onItemChildClick is called directly with position 0 and the btnSupply id, standing for a
        // tap on that row's supplier button.
        activity.onItemChildClick(0, R.id.btnSupply)
        val detail = activity.findViewById<RefreshRecyclerView>(R.id.listViewDetail)
        waitUntil { later() && detail.adapter!!.data.size == 1 }
        // supply_unit_type 100 is shown as 材料, and the run type appears after its label.
        assertTrue(activity.window.decorView.texts().containsAll(listOf("海螺水泥", "芜湖", "供应商类型：材料", "经营类型：生产")))
        // The chosen row's material_id 66 is sent as supply_unit_business_material_id_un.
        assertTrue(server.lastCall("QueryInfoMaintainSupplyUnitBusinessMaterialList").body.contains("\"supply_unit_business_material_id_un\":66"))
    }
}
