package com.zenvevel.person.entity

/**
 * A labourer found by PersonApi.selectLabour on the labour-market host; nothing here reads its fields.
 */
class ELabour
