package com.zenvevel.oa.entity

/**
 * An entry of a labour team's witness list (ELabourDetail.witness_list); no screen reads its
 * fields.
 */
class Witness
