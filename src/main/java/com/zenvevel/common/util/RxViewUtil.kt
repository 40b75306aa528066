package com.zenvevel.common.util

import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object RxViewUtil {

    private const val WINDOW_MILLIS = 1000L

    /**
     * Sets the view's click listener so that onClick runs for the first tap and taps within the
     * following second are dropped, which keeps a submit button from sending twice. It replaces
     * any click listener the view had.
     */
    fun click(view: View?, onClick: () -> Unit) {
        if (view == null) return
        Observable.create<View> { emitter ->
            view.setOnClickListener { emitter.onNext(it) }
            emitter.setCancellable { view.setOnClickListener(null) }
        }
            .throttleFirst(WINDOW_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { onClick() }
    }
}
