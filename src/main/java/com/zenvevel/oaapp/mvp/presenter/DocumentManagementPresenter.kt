/*
 * Builds the document statistic tiles. Two stat requests are zipped into one list, which is
 * filtered, enriched and sorted by stat_type. Each entry gets a display name and an icon from the
 * stat_type mapping that getTypeName and getTypeResource share. getDefaultValue uses that same
 * mapping to build zero-count tiles for types 2 to 6. The mapping functions read mApplication, so
 * they must not be called before injection.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oaapp.DocumentNumberE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RDocumentNumber
import com.zenvevel.oaapp.mvp.contract.DocumentManagementContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DocumentManagementPresenter @Inject constructor(model: DocumentManagementContract.Model, rootView: DocumentManagementContract.View) : BasePresenter<DocumentManagementContract.Model, DocumentManagementContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryReceiveReceiveFileStat(){
        // The first request uses the default RDocumentNumber and the second passes 1. zip emits
        // only after both have emitted. If either request fails, the error goes to
        // ErrorHandleSubscriber and the view is not updated.
        val receiveFileStat = mModel.queryReceiveReceiveFileStat(RDocumentNumber())
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<DocumentNumberE>())

        val receiveFileMonitor = mModel.queryReceiveReceiveFileStat(RDocumentNumber(1))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<DocumentNumberE>())

        Observable.zip(receiveFileStat,receiveFileMonitor, BiFunction<List<DocumentNumberE>, List<DocumentNumberE>, List<DocumentNumberE>> {
            t1, t2 ->
            run {
                // Only the first element of the second result is used, and it supplies the counts
                // for type 5.
                val monitor = if(t2.isEmpty())null else t2[0]
                // Entries with stat_type 1 are dropped.
                val newList = if (t1.isNotEmpty()) t1.filter { it.stat_type != 1 } else emptyList()
                for (item in newList) {
                    item.type = getTypeName(item.stat_type)
                    item.iconResource = getTypeResource(item.stat_type)
                    // Type 5 takes total and reply_total from the monitor entry. They fall back to
                    // 0 when the second list is empty or its fields are null. For example,
                    // first-list types [3, 1, 5, 2] with monitor total 9 give [2, 3, 5], and type
                    // 5 has total 9.
                    if(item.stat_type ==5){
                        item.total  = monitor?.total?:0
                        item.reply_total = monitor?.reply_total?:0
                    }
                }
                // The list is sorted ascending by stat_type. An empty result is not passed on, so
                // the view keeps what it already shows, such as the default tiles.
                if(newList.isEmpty()) emptyList() else newList.sortedBy { i -> i.stat_type  }
            }
        }).subscribe(object : ErrorHandleSubscriber<List<DocumentNumberE>>(mErrorHandler) {
            override fun onNext(t: List<DocumentNumberE>) {
                if(t.isNotEmpty()) mRootView.updateDocumentsNumber(t)
            }
        })

    }

    fun getDefaultValue():List<DocumentNumberE> {
        // These are five tile types, each starting with a count of zero.
        val typeType = arrayOf( 2, 3, 4,5,6)
        val numberList = Array(typeType.size){ 0 }
        val nameList = Array(typeType.size){ i -> getTypeName(typeType[i]) }
        val resourceList = Array(typeType.size){ i -> getTypeResource(typeType[i]) }
        val dataList = ArrayList<DocumentNumberE>()
        for(i in typeType.indices){
            // stat_type, a zero count, the name and the icon resource are passed positionally.
            dataList.add(DocumentNumberE(typeType[i],numberList[i],nameList[i],resourceList[i]))
        }
        return dataList
    }

    private fun getTypeName(type:Int):String{
        return mApplication.getString(
            when(type){
                // Any type outside 2 to 5, including 6, gets the monitoring string.
                2 -> R.string.oaapp_my_post
                3 -> R.string.oaapp_upcoming_post
                4 -> R.string.oaapp_published_documents
                5 -> R.string.oaapp_my_receipt
                else -> R.string.oaapp_document_monitoring
            }
        )
    }

    private fun getTypeResource(type:Int):Int{
        return  when(type){
            // As with the names, every type outside 2 to 5 gets the monitor icon.
            2 -> R.mipmap.bg_safe_post
            3 -> R.mipmap.bg_safe_todo
            4 -> R.mipmap.bg_safe_done
            5 -> R.mipmap.bg_safe_receive
            else -> R.mipmap.bg_safe_monitor1
        }
    }

}
