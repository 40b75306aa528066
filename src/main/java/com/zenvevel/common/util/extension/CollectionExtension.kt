package com.zenvevel.common.util.extension

/**
 * Maps every element, keeping the order.
 */
fun <T, R> Iterable<T>.covertList(transform: (T) -> R): ArrayList<R> = mapTo(ArrayList(), transform)

/**
 * Maps every element and leaves out the null results.
 */
fun <T, R : Any> Iterable<T>.covertListFilterNull(transform: (T) -> R?): ArrayList<R> = mapNotNullTo(ArrayList(), transform)

fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
