/*
 * Immutable data holding three tiered node IDs and an RQuantity.
 */
package com.zenvevel.km.mvp

data class RStepPlan(
    val psp_plan_id_un: Int, //1级节点ID
    val psp_proposed_structures_id_un: Int, //2级节点ID
    val psp_plan_category_id: Int, //3级节点ID
    val quantity: RQuantity
)
