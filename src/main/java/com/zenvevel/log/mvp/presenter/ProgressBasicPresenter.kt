/*
 * Presenter for a fragment that shows daily progress records and weather for three kinds of work,
 * chosen by pageType: 0 is tunnel, 1 is bridge, and any other value is roadbed. Each public method
 * picks the matching model call, unwraps the response with the Net* mapping functions and passes
 * the result to the view. Weather and record-list queries keep one Disposable per kind, so a new
 * query disposes the previous one of the same kind. Uploads, deletes and unit lookups instead go
 * through RxUtils.load with isShow = true. Errors reach RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.mvp.contract.ProgressBasicContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProgressBasicPresenter
@Inject
constructor(model: ProgressBasicContract.Model, rootView: ProgressBasicContract.View) :
    BasePresenter<ProgressBasicContract.Model, ProgressBasicContract.View>(model, rootView) {

    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    // Each of these six holds the subscription of the newest query of its kind. It is set in
    // doOnSubscribe and disposed when the next query of that kind starts, so an older reply is not
    // delivered after a newer query begins.
    private var tunnelWeatherDispose: Disposable? = null   //隧道天气
    private var bridgeWeatherDispose: Disposable? = null   //桥梁天气
    private var roadWeatherDispose: Disposable? = null    //路基天气
    private var roadDispose: Disposable? = null   //路基
    private var bridgeDispose: Disposable? = null   //桥梁
    private var tunnelDispose: Disposable? = null   //隧道

    // Loads the weather of one project at the given time for the kind given by pageType. The old
    // subscription of that kind is disposed before the new observable is built.
    fun getWeather(projectId: Int, pageType: Int, time: Long) {
        val observable = when (pageType) {
            0 -> {
                tunnelWeatherDispose?.dispose()
                mModel.queryTunnelWeatherList(Request.WeatherR(weather_organ_id_un = projectId, weather_time_int = time))
            }
            1 -> {
                bridgeWeatherDispose?.dispose()
                mModel.queryBridgeWeatherList(Request.WeatherR(weather_organ_id_un = projectId, weather_time_int = time))
            }
            else -> {
                roadWeatherDispose?.dispose()
                mModel.queryRoadWeatherList(Request.WeatherR(weather_organ_id_un = projectId, weather_time_int = time))
            }
        }

        // NetResponseFunc runs before io_main and NetAnyFunc after the lifecycle binding, so the
        // subscriber receives the unwrapped WeatherE rather than the raw response.
        observable.map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe {
                // Same pageType mapping as the when above, so each Disposable is stored in the
                // field that the next call of the same kind will dispose.
                when (pageType) {
                    0 -> tunnelWeatherDispose = it
                    1 -> bridgeWeatherDispose = it
                    else -> roadWeatherDispose = it
                }
                // Also hands the subscription to BasePresenter, so it is cleared together with the
                // presenter as well as by the per-kind field.
                addDispose(it)
            }
            .doOnError { mRootView.loadListError() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.WeatherE>(mErrorHandler) {
                override fun onNext(t: Entity.WeatherE) {
                    mRootView.updateWeather(t)
                }

                override fun onError(t: Throwable) {
                    // A ServerException with status NO_SERVER goes to the view as a
                    // weather-specific error. Every other error goes to the default handler.
                    // doOnError has already called loadListError in both cases.
                    if (t is ServerException && t.serverStatus == ServerStatus.NO_SERVER) mRootView.updateWeatherError()
                    else super.onError(t)
                }
            })
    }

    // Overwrites the organ id on the caller's object before sending it. When weather_id is 0 the
    // record is treated as new and uploaded, and the view gets the returned upload_id. Any other
    // id updates the existing record and only success is reported.
    fun uploadWeather(projectId: Int, pageType: Int, weather: Request.WeatherAddR) {
        weather.weather_organ_id_un = projectId
        if (weather.weather_id == 0) {
            when (pageType) {
                0 -> mModel.uploadTunnelWeather(weather)
                1 -> mModel.uploadBridgeWeather(weather)
                else -> mModel.uploadRoadWeather(weather)
            }.compose(RxUtils.load(mRootView, this, isShow = true))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WeatherIdE>(mErrorHandler) {
                    override fun onNext(t: Entity.WeatherIdE) {
                        mRootView.addWeatherSuccessful(t.upload_id)
                    }
                })
        } else {
            when (pageType) {
                0 -> mModel.updateTunnelWeather(weather)
                1 -> mModel.updateBridgeWeather(weather)
                else -> mModel.updateRoadWeather(weather)
            }.compose(RxUtils.load(mRootView, this, isShow = true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updateWeatherSuccessful()
                    }
                })
        }
    }

    // Dispatches to the unit lookup for the page kind. All three lookups show a loading indicator
    // and report only units not yet uploaded for the day.
    fun getUnit(organNodes: String, pageType: Int, time: Long) {
        when (pageType) {
            0 -> {
                getTunnelSubUnit(organNodes, time)
            }

            1 -> {
                getBridgeUnit(organNodes, time)
            }

            else -> {
                getRoadbedUnit(organNodes, time)
            }
        }
    }

    // The date string has its dashes removed and the remaining digits parsed as a Long. For
    // example "1-2-3" becomes 123. The page number is passed through unchanged for paging.
    fun getData(organNodes: String, pageType: Int, page: Int, time: String) {
        when (pageType) {
            0 -> {
                val r = Request.ProgressTunnelR(organNodes, defaultValue(time.replace("-", ""), "0").toLong(), page)
                getTunnel(r)
            }

            1 -> {
                val r = Request.ProgressBridgeR(organNodes, defaultValue(time.replace("-", ""), "0").toLong(), page)
                getBridge(r)
            }
            else -> {
                val r = Request.ProgressRoadbedR(organNodes, defaultValue(time.replace("-", ""), "0").toLong(), page)
                getRoadbed(r)
            }
        }
    }

    // Deletes one daily record by id for the page kind and tells the view on success. Nothing is
    // refreshed here.
    fun delData(pageType: Int, id: Int) {
        when (pageType) {
            0 -> mModel.delTunnelDailyRecord(Request.ProgressDelR(id))
            1 -> mModel.delBridgeDailyRecord(Request.ProgressDelR(id))
            else -> mModel.delRoadDailyRecord(Request.ProgressDelR(id))
        }.compose(RxUtils.load(mRootView, this, isShow = true))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.deleteSuccessful()
                }
            })
    }

    // Keeps only units whose is_daily_upload is not 1 and builds three index-aligned lists: name,
    // unit_proj_id and sub_unit_id. For units flagged 1, 0 and 2, the second and third are kept,
    // so every list has size 2 and index 0 in each refers to the same unit.
    private fun getTunnelSubUnit(organNodes: String, time: Long) {
        mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organNodes, time))
            .compose(RxUtils.load(mRootView, this, isShow = true))
            .map(NetListExtFunc())
            .map {
                val name = mutableListOf<String>()
                val id1 = mutableListOf<Int>()
                val id2 = mutableListOf<Int>()
                it.forEach { unit ->
                    if (unit.is_daily_upload != 1) {
                        name.add(defaultValue(unit.sub_unit_name, ""))
                        id1.add(unit.unit_proj_id)
                        id2.add(unit.sub_unit_id)
                    }
                }
                Triple(name, id1, id2)

            }.subscribe(object : ErrorHandleSubscriber<Triple<List<String>, List<Int>, List<Int>>>(mErrorHandler) {
                // An empty name list means every unit is already uploaded. A toast is shown then
                // and the view is not called. Otherwise the id lists are copied into mutable lists
                // for the view.
                override fun onNext(t: Triple<List<String>, List<Int>, List<Int>>) {
                    if (t.first.isEmpty())
                        ToastUtil.show(mApplication, "没有未上报数据")
                    else
                        mRootView.updateTunnelSubUnit(Triple(t.first, t.second.toMutableList(), t.third.toMutableList()))
                }
            })
    }

    // Same filter as the tunnel lookup. Each kept unit contributes its name and a pair of
    // unit_project_id and sub_unit_id at the same index.
    private fun getBridgeUnit(organNodes: String, time: Long) {
        mModel.queryBridgeUnitProject(Request.BridgeSubUnitR(organNodes, time))
            .compose(RxUtils.load(mRootView, this, isShow = true))
            .map(NetListExtFunc())
            .map {
                val name = mutableListOf<String>()
                val id = mutableListOf<Pair<Int, Int>>()
                it.forEach { unit ->
                    if (unit.is_daily_upload != 1) {
                        name.add(defaultValue(unit.sub_unit_name, ""))
                        id.add(Pair(unit.unit_project_id, unit.sub_unit_id))
                    }
                }
                Pair(name, id)
            }
            .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Pair<Int, Int>>>>(mErrorHandler) {
                override fun onNext(t: Pair<List<String>, List<Pair<Int, Int>>>) {
                    if (t.first.isEmpty())
                        ToastUtil.show(mApplication, "没有未上报数据")
                    else
                        mRootView.updateBridgeUnit(Pair(t.first, t.second.toMutableList()))
                }
            })
    }

    // Roadbed units have no sub unit here. The name comes from unit_project, and only
    // unit_project_id is collected as the id.
    private fun getRoadbedUnit(organNodes: String, time: Long) {
        mModel.queryRoadUnitProjectList(Request.RoadbedUnitR(organNodes, time))
            .compose(RxUtils.load(mRootView, this, isShow = true))
            .map(NetListExtFunc())
            .map {
                val name = mutableListOf<String>()
                val id = mutableListOf<Int>()
                it.forEach { unit ->
                    if (unit.is_daily_upload != 1) {
                        name.add(defaultValue(unit.unit_project, ""))
                        id.add(unit.unit_project_id)
                    }
                }
                Pair(name, id)
            }
            .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                override fun onNext(t: Pair<List<String>, List<Int>>) {
                    if (t.first.isEmpty())
                        ToastUtil.show(mApplication, "没有未上报数据")
                    else
                        mRootView.updateRoadbedUnit(Pair(t.first, t.second.toMutableList()))
                }
            })
    }

    // Disposes the previous tunnel list query before starting a new one. The view receives the
    // whole NetListExt, not just its items. A failure calls loadListError through doOnError before
    // ErrorHandleSubscriber handles it.
    private fun getTunnel(r: Request.ProgressTunnelR) {
        tunnelDispose?.dispose()
        mModel.queryTunnelDailyRecord(r)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe {
                tunnelDispose = it
                addDispose(it)
            }
            .doOnError { mRootView.loadListError() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ProgressTunnelE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.ProgressTunnelE>) {
                    mRootView.updateTunnel(t)
                }
            })
    }

    // Bridge counterpart of getTunnel. It uses bridgeDispose, so a new bridge query disposes only
    // an earlier bridge query and leaves tunnel and roadbed queries running.
    private fun getBridge(r: Request.ProgressBridgeR) {
        bridgeDispose?.dispose()
        mModel.queryBridgeDailyRecord(r)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe {
                bridgeDispose = it
                addDispose(it)
            }
            .doOnError { mRootView.loadListError() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ProgressBridgeE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.ProgressBridgeE>) {
                    mRootView.updateBridge(t)
                }
            })
    }

    // Roadbed counterpart of getTunnel, tracked in roadDispose, which is separate from
    // roadWeatherDispose, so a list query and a weather query for roadbed never dispose each
    // other.
    private fun getRoadbed(r: Request.ProgressRoadbedR) {
        roadDispose?.dispose()
        mModel.queryRoadDailyRecordList(r)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe {
                roadDispose = it
                addDispose(it)
            }
            .doOnError { mRootView.loadListError() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ProgressRoadbedE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.ProgressRoadbedE>) {
                    mRootView.updateRoadbed(t)
                }
            })
    }

}
