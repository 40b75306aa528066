/*
 * Supplies fixed option lists for the year, quarter, assessment type and status pickers, plus a
 * one-shot request for a performance record. getAssessmentDefault builds a PfApi service from the
 * repository manager and posts a fixed query. It then applies RxUtils.io_main(), optionally ties
 * the stream to a view's loading indicator and lifecycle, and maps the result through
 * NetResponseFunc and NetAnyFunc. Whether the request succeeds or fails, it reports back through
 * the single callback.
 */
package com.zenvevel.performance

import android.content.Context
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.performance.config.PfApi
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.Calendar

object Utils {
    /**
     * The range is inclusive, so the list has preYear + 1 entries, newest first: for current year
     * Y and the default 5, it runs Y, Y-1, … Y-5. A negative preYear makes downTo empty and
     * returns an empty list.
     */
    fun getYears(preYear: Int = 5): List<String> {
        val curYear = Calendar.getInstance().get(Calendar.YEAR)
        val startYear = curYear - preYear
        val years = mutableListOf<String>()
        for (y in curYear downTo startYear) {
            years.add(y.toString())
        }
        return years
    }

    fun getQuarter(): List<String> {
        return listOf("第一季度", "第二季度", "第三季度", "第四季度")
    }

    fun getAssessmentType(): List<String> {
        return listOf("年度考核", "季度考核")
    }

    fun getAssessmentStatus(): List<String> {
        return listOf("全部", "已完成", "未完成")
    }

    fun getAssessmentDefault(
        context: Context,
        view: IView? = null,
        onNext: (data: Entity.EPerformance?) -> Unit
    ) {
        CommonRequestUtils.getRepositoryManager(context)
            .obtainRetrofitService(PfApi::class.java)
            .queryPerformanceBasicList(Entity.RPerformance(performance_basic_type = 2, performance_basic_state = 0, page = 1))
            .compose(RxUtils.io_main())
            .run {
                // With a view, loading is shown on subscribe and hidden in doFinally, which runs
                // on success, error and disposal. The lifecycle type argument must match the
                // element type before the two maps. Without a view the stream passes through
                // unchanged.
                if (view != null) {
                    doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle<NetResponse<NetListExt<Entity.EPerformance>>>(view))
                } else {
                    this
                }
            }
            .map(NetResponseFunc())
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.EPerformance>(CommonRequestUtils.getRxErrorHandler(context)) {
                override fun onNext(t: Entity.EPerformance) {
                    onNext.invoke(t)
                }

                // This override does not call super, so a failure reaches the caller only as a
                // null.
                override fun onError(t: Throwable) {
                    onNext.invoke(null)
                }
            })
    }
}
