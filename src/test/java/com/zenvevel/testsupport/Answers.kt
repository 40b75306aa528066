package com.zenvevel.testsupport

/** A list answer of the backend: `{"state":0,…,"ext":{"result":[rows],…}}`. */
fun listAnswer(vararg rows: String, pages: Int = 1) =
    """{"state":0,"message":"","ext":{"result":[${rows.joinToString(",")}],"total_count":${rows.size},"total_pages":$pages}}"""

/** The account may do [actions] in [module] (QueryPrivateAction keeps its list under "data"). */
fun AppTest.permit(module: String, vararg actions: String) = answer("QueryPrivateAction",
    """{"state":0,"message":"","data":{"result":[{"module_parent_eng":"$module","action_list":[${actions.joinToString(",") { "\"$it\"" }}]}],"total_count":1,"total_pages":1}}""")
