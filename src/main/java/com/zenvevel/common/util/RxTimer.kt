/*
 * Runs a callback on the Android main thread, either once after a delay or repeatedly at a fixed
 * period, using RxJava timer and interval observables. Each of the four start methods subscribes
 * an anonymous Observer whose onSubscribe stores the subscription in mDisposable, and cancel
 * disposes whatever is stored there. Because every start overwrites that one field, cancel reaches
 * only the most recently started timer. Interval timers never complete on their own, so they keep
 * firing until cancel is called.
 */
package com.zenvevel.common.util

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RxTimer {

    /**
     * Holds the latest subscription from any start method; starting another timer replaces it.
     */
    var mDisposable: Disposable? = null

    /**
     * Does nothing when no timer was started or the stored one is already disposed, so it can be
     * called more than once.
     */
    fun cancel() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }
    }

    /**
     * milliseconds毫秒后执行next操作
     *
     * @param next
     */
    fun timer(milliseconds: Long = 2 * 1000, next: IRxNext? = null) {
        // Observable.timer emits a single 0L after the delay and then completes; observeOn
        // delivers it on the main thread, so next can touch views. The default delay is 2 * 1000 =
        // 2000 ms.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is stored before the delay elapses, so calling cancel
                    // during the delay stops next from running.
                    mDisposable = d
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

                override fun onNext(number: Long) {
                    next?.doNext(number)
                }

                override fun onComplete() {
                    cancel()
                }
            })
    }

    /**
     * milliseconds毫秒后执行next操作
     *
     * @param next
     */
    fun timer(milliseconds: Long = 2 * 1000, next: ()->Unit) {
        // A call that passes no callback, such as timer(500), resolves to the IRxNext overload,
        // because here next has no default.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

                override fun onNext(number: Long) {
                    next()
                }

                override fun onComplete() {
                    cancel()
                }
            })
    }

    /**
     * 每隔milliseconds毫秒后执行next操作
     *
     * @param next
     */
    fun interval(milliseconds: Long, next: IRxNext? = null) {
        // interval emits 0, 1, 2, … with the first tick one full period after subscribing, and it
        // never completes.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(number: Long) {
                    next?.doNext(number)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * 每隔milliseconds毫秒后执行next操作
     *
     * @param next
     */
    fun interval(initialDelay: Long, milliseconds: Long, next: ()->Unit) {
        // The first tick comes after initialDelay, and later ticks come every milliseconds; the
        // tick number is ignored.
        Observable.interval(initialDelay, milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(number: Long) {
                    next()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * As a fun interface, IRxNext accepts a Kotlin lambda directly, e.g. timer(1000) { n -> … }.
     */
    fun interface IRxNext {
        fun doNext(number: Long)
    }

}
