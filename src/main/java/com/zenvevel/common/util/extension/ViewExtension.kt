package com.zenvevel.common.util.extension

import android.view.View

/**
 * The visibility helpers take a nullable view, as findViewById gives it; a null view is left
 * alone.
 */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * Shows every view given; null entries are skipped.
 */
fun visible(vararg views: View?) {
    views.forEach { it.visible() }
}

/**
 * Hides every view given, taking no space; null entries are skipped.
 */
fun gone(vararg views: View?) {
    views.forEach { it.gone() }
}

/**
 * One click handler for several views; it gets the view that was tapped. Null entries are
 * skipped.
 */
fun <T : View> setOnClickWithGroup(vararg views: T?, onClick: (T) -> Unit) {
    views.forEach { view -> view?.setOnClickListener { onClick(view) } }
}

@JvmName("setOnClickWithGroupArray")
fun <T : View> Array<out T?>.setOnClickWithGroup(onClick: (T) -> Unit) {
    forEach { view -> view?.setOnClickListener { onClick(view) } }
}
