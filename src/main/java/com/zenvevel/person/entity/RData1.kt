package com.zenvevel.person.entity

/**
 * A page of the labour-market host's results.
 */
class RData1<T>
