package com.zenvevel.person.entity

/**
 * A company of the labour-market host (PersonApi.getCompanyDetails); nothing here reads its fields.
 */
class ELabourDetail
