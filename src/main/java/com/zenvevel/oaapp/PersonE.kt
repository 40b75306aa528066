/*
 * Holds one account name as an immutable single-property data class.
 */
package com.zenvevel.oaapp

data class PersonE(
        val account_name:String
)
