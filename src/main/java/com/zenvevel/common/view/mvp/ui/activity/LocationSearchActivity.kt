/*
 * Lets the user pick a place on an AMap map and returns it to the calling screen as address text
 * plus coordinates. The starting point comes from the "lat"/"lng" extras, or from the device
 * location when either extra is zero. Whenever the camera comes to rest, the map center is reverse
 * geocoded, and its formatted address becomes the keyword for a paged POI search shown in
 * listAddress; a typed keyword runs the same search directly. Tapping a row marks it, moves the
 * camera there and stores its address and coordinates, which the confirm button sends back with
 * RESULT_OK. mIsItemClick stops that tap-driven camera move from starting a new lookup that would
 * replace the list.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.di.component.DaggerLocationSearchComponent
import com.zenvevel.common.view.di.module.LocationSearchModule
import com.zenvevel.common.view.entity.PoiE
import com.zenvevel.common.view.mvp.contract.LocationSearchContract
import com.zenvevel.common.view.mvp.presenter.LocationSearchPresenter
import com.zenvevel.common.view.mvp.ui.adapter.AdapterPOISearch
import com.zenvevel.common.widget.RefreshRecyclerView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_location_search.*

import javax.inject.Inject

class LocationSearchActivity : IBaseActivity<LocationSearchPresenter>(), LocationSearchContract.View, View.OnClickListener, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLocationSearchComponent.builder()
            .appComponent(appComponent)
            .locationSearchModule(LocationSearchModule(this))
            .build().inject(this)
    }

    private lateinit var geocodeSearch: GeocodeSearch
    @Inject
    lateinit var adapterLocation: AdapterPOISearch


    private lateinit var mPoiSearch: PoiSearch
    private lateinit var mQuery: PoiSearch.Query
    private lateinit var aMap: AMap

    /**
     * The point that confirm returns. It is set from the extras, a device fix, the settled camera
     * center or a tapped row, whichever happened last.
     */
    private var lat = 0.0
    private var lng = 0.0
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Stays empty until a row is tapped, and onRefresh clears it again, so confirming always needs
     * a tap on the current list.
     */
    private var selectAddress = ""
    private var keyWord = ""
    /**
     * Index of the marked row, or -1 when none is marked. It is used to unmark that row when
     * another row is tapped.
     */
    private var prePosition = -1
    /**
     * Raised by a row tap so that the next camera-finish callback is skipped once instead of
     * reverse geocoding the spot the tap just chose.
     */
    private var mIsItemClick = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_location_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The map view gets its create call before initMap reads mapView.map. The later lifecycle
        // overrides forward the rest of its lifecycle.
        mapView.onCreate(savedInstanceState)
        setTitle(getString(R.string.select_location))
        initMap()
        initWidget()
    }

    private fun initWidget() {
        btnAdd.text = getString(R.string.determine)
        btnAdd.setOnClickListener(this)
        page = 1
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        // A zero in either coordinate counts as having no start point. For example, lat 0.0 with
        // lng 116.4 still goes to initLocation.
        if (lat != 0.0 && lng != 0.0) {
            AMapUtil.moveCameraZoom(aMap, LatLng(lat, lng))
        } else {
            //初始化定位,传入上下文context
            initLocation()
        }
        listAddress.init(LinearLayoutManager(this), adapterLocation, this, this, false, this)
        // Only the keyboard search action is consumed, by returning true. It repeats btnSearch's
        // checks, so a blank keyword shows a toast instead of searching.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                keyWord = etSearch.text.toString().trim()
                if (keyWord.isBlank()) {
                    ToastUtil.show(this, "请输入搜索地点")
                } else {
                    KeyBoardUtil.hideSoftInput(this, etSearch)
                    listAddress.forceRefresh()
                }
                true
            } else false
        }

    }

    /**
     * On success the result extras are "address", "selectLat" and "selectLng", taken from the last
     * tapped row.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAdd -> {
                if (selectAddress.isBlank()) {
                    ToastUtil.show(this, "请选择定位")
                } else {
                    val intent = Intent()
                    intent.putExtra("address", selectAddress)
                    intent.putExtra("selectLat", lat)
                    intent.putExtra("selectLng", lng)
                    setResult(Activity.RESULT_OK, intent)
                    killMyself()
                }
            }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnClear -> {
                // Clearing empties only the text and keyword. The list already shown stays as it
                // is.
                etSearch.setText("")
                keyWord = ""
            }
            R.id.btnSearch -> {
                keyWord = etSearch.text.toString().trim()
                if (keyWord.isBlank()) {
                    ToastUtil.show(this, "请输入搜索地点")
                } else {
                    KeyBoardUtil.hideSoftInput(this, etSearch)
                    listAddress.forceRefresh()
                }
            }
        }
    }

    /**
     * A new first page gives rows new indices, so the old selection and its index are dropped here
     * rather than left pointing at an unrelated row.
     */
    override fun onRefresh() {
        prePosition = -1
        selectAddress = ""
        page = 1
        search()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With pageCount 3 and page 3, page becomes 4,
        // which is greater than 3, so the list is told there is no more.
        page++
        if (page <= pageCount) {
            search()
        } else {
            listAddress.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        //点击后防止地图移动重复定位
        mIsItemClick = true
        // Each PoiE supplies both the address shown and the PoiItem whose latLonPoint gives the
        // coordinates.
        val poiItem = adapterLocation.data[position]
        selectAddress = poiItem.address
        lat = poiItem.poiItem.latLonPoint.latitude
        lng = poiItem.poiItem.latLonPoint.longitude
        // Unmarking the previous row first keeps at most one row marked.
        if (prePosition != -1) {
            adapterLocation.data[prePosition].selected = false
            adapterLocation.notifyItemChanged(prePosition)
        }
        adapterLocation.data[position].selected = true
        adapterLocation.notifyItemChanged(position)
        prePosition = position
        AMapUtil.moveCameraZoom(aMap, LatLng(lat, lng))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        /**
         * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
         */
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // The client exists only when initLocation ran, so when start coordinates were passed in,
        // these location calls do nothing.
        mLocationClient?.startLocation()
    }

    override fun onPause() {
        super.onPause()
        mLocationClient?.stopLocation()
        mapView.onPause()
    }

    override fun onDestroy() {
        // The location client and the map are released before the base class is destroyed.
        mLocationClient?.onDestroy()
        mapView.onDestroy()//销毁地图
        super.onDestroy()
    }


    private fun initMap() {
        aMap = mapView.map
        AMapUtil.aMapSettings(aMap)
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {

            }

            // A camera that settles after a user drag leads to a new reverse geocode. A camera
            // that settles after a row tap only clears the flag.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (mIsItemClick) {
                    //点击后防止地图移动重复赋值
                    mIsItemClick = false
                } else {
                    lat = cameraPosition.target.latitude
                    lng = cameraPosition.target.longitude
                    getAddressByLatLng(lat, lng)
                }
            }
        })
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(regeocodeResult: GeocodeResult?, code: Int) {
            }

            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, code: Int) {
                // Results from getAddressByLatLng arrive here. Any other code, or a null result,
                // is ignored silently, so the list keeps its old rows.
                if (code == 1000 && regeocodeResult != null) {
                    // The center's formatted address becomes the search keyword, so the list shows
                    // POIs matching that address text rather than the typed text.
                    keyWord = regeocodeResult.regeocodeAddress.formatAddress
                    listAddress.forceRefresh()
                }
            }

        })
    }


    private fun initLocation() {
        //初始化client
        mLocationClient = AMapLocationClient(this)
        AMapUtil.setOnceLocation(mLocationClient, object : AMapLocationListener {
            override fun onLocationChanged(loc: AMapLocation?) {
                // A null result shows a toast. A result with a nonzero errorCode is dropped
                // without any message.
                if (null != loc) {
                    //解析定位结果
                    if (loc.errorCode == 0) {
                        lat = loc.latitude
                        lng = loc.longitude
                        // A successful fix only recenters the map. Any address lookup then goes
                        // through the camera listener.
                        AMapUtil.moveCameraZoom(aMap, LatLng(lat, lng))
                    }
                } else {
                    ToastUtil.show(this@LocationSearchActivity, "location Error, errInfo:null")
                }
            }
        })
    }

    //开始poi搜索
    private fun search() {
        // Every call builds a new query and PoiSearch for the current keyword and page, returning
        // at most 10 items sorted by distance.
        mQuery = PoiSearch.Query(keyWord, "")
        mQuery.pageSize = 10// 设置每页最多返回多少条poiitem
        mQuery.isDistanceSort = true
        mQuery.pageNum = page
        mPoiSearch = PoiSearch(this, mQuery)
        mPoiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(item: PoiItem?, code: Int) {

            }

            override fun onPoiSearched(result: PoiResult?, code: Int) {
                if (code == 1000 && result != null) {
                    // Stored so that onLoadMore can tell when the last page has been reached.
                    pageCount = result.pageCount
                    val temp = ArrayList<PoiE>()
                    for (i in result.pois) {
                        temp.add(PoiE(i))
                    }
                    listAddress.notifyData(temp)
                } else {
                    // On a first-page failure the old rows are dropped so stale results don't stay
                    // on screen; a failed later page keeps the loaded rows and can be asked for again.
                    if (page == 1) {
                        adapterLocation.data.clear()
                    } else {
                        page--
                    }
                    listAddress.loadFail()
                }

            }

        })
        mPoiSearch.searchPOIAsyn()

    }

    //根据经纬度获取地址
    private fun getAddressByLatLng(lat: Double, lng: Double, range: Float = 500f) {
        // range is the radius in meters around the point, 500 by default. The answer comes back
        // through the listener set in initMap, so initMap must run before this is called.
        val query = RegeocodeQuery(LatLonPoint(lat, lng), range, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(query)
    }




}
