package com.zenvevel.person.entity

/**
 * A trade or team label of the labour-market host (PersonApi.selectType); nothing here reads its fields.
 */
class GzOrBz
