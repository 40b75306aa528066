/*
 * Wraps one scheme project type string, the item of queryOASchemeProjectType.
 */
package com.zenvevel.oaapp

data class ProgramPrjTypeE(
    val scheme_project_type:String
)
