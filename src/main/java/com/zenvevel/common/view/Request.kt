/*
 * Groups parameter holders as data classes nested in Request, each field with a default so a
 * caller sets only what it needs by named arguments. Variants can come from the generated copy.
 * The holders share no state and call nothing; they only carry values.
 */
package com.zenvevel.common.view

/**
 * Request has no members of its own; the classes inside are nested, not inner, so they are built
 * as Request.RQueryRole(...) without a Request instance.
 */
class Request {
    data class RQueryRole(
        val account_status: Int = 1,
        val organ_id_union: Int = 0,
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val role_access_modules: String = "",
        val role_id: Int = 0,
        val role_staus: Int = 1,
        val role_type: Int = 0,
        val staff_status: Int = 1
    )

    /**
     * For example, RQueryCount(page = 1) keeps page_size 20 and every other default.
     */
    data class RQueryCount(
        val organ_nodes: String = "",
        val account_status_not: Int = 2,
        val staff_status: Int = 1,
        val page: Int = -2,
        val page_size: Int = 20,
        val account_id: Int = 0,
        val account_node: Int = 0
    )

    /**
     * RSign is the only holder whose fields have no defaults, so both values must be passed.
     */
    data class RSign(
        val account_id: Int,
        val account_sign: String
    )

    data class RAccountProject(
        val organ_id: Int = 0
    )

    data class RProjectStat(
        val organ_nodes: String = "",
        val organ_id_union: Int = 0,
        val project_state: Int = 0,
        val project_type: String = ""
    )

    data class RTunnelUnitProject(
        val organ_node: Int = 0,
        val query_type: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20
    )

    data class RUnitProject(
        val organ_id: Int = 0,
        val query_type: Int = 0,
        val organ_ids: String = "",
        val organ_node: Int = 0,
        val organ_search: String = "",
        val organ_type_node: String = "",
        val page: Int = -1,
        val page_size: Int = 20
    )

    data class RProject(
        val organ_id_union: Int = 0,
        val organ_nodes: String = "",
        val page: Int = -1,
        val page_size: Int = 20,
        val project_id: Int = 0,
        val project_simple: String = "",
        val project_state: Int = 0,
        val project_type: String = "",
        val search: String = ""
    )
}
