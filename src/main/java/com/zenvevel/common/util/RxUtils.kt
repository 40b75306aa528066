package com.zenvevel.common.util

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.view.entity.FileE
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileNotFoundException

/**
 * The request plumbing every presenter shares: thread switching, the loading indicator, binding to
 * the screen's lifecycle, unwrapping the server envelope, and uploading pictures and files before
 * a record that names them is saved.
 */
object RxUtils {

    private val gson by lazy { Gson() }

    /**
     * Work on the io threads, results on the main thread.
     */
    fun <T> io_main(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs the request on the io threads and hands the envelope's ext to the main thread; a failed
     * server state becomes a ServerException for the error handler. The subscription goes to the
     * presenter's disposables and ends with the view's lifecycle. With isShow the view's loading
     * indicator is shown from subscription until the stream ends, fails or is disposed; detail and
     * form screens show it unless they say otherwise.
     */
    fun <T> load(view: BaseView, presenter: BasePresenter<*, *>, isShow: Boolean = true): ObservableTransformer<NetResponse<T>, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .map(NetResponseFunc<T>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    presenter.addDispose(disposable)
                    if (isShow) view.showLoading()
                }
                .doFinally { if (isShow) view.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<T>(view))
        }

    /**
     * As for a plain view, and a failure also tells the list (loadListError) so it can end its
     * refresh or load-more state. List screens show their own refresh state, so the loading
     * indicator is off unless isShow asks for it.
     */
    fun <T> load(view: BaseListView, presenter: BasePresenter<*, *>, isShow: Boolean = false): ObservableTransformer<NetResponse<T>, T> =
        ObservableTransformer { upstream ->
            upstream.compose(load<T>(view as BaseView, presenter, isShow))
                .doOnError { view.loadListError() }
        }

    /**
     * Uploads one local picture and gives its stored name (first) and its url (second).
     */
    fun getFileName(context: Context, path: String): Observable<Pair<String, String>> =
        upload(context, listOf(path)).map { files ->
            val file = files.firstOrNull() ?: throw IllegalStateException("upload returned no file")
            Pair(storedName(file), file.url.orEmpty())
        }

    /**
     * Uploads the local files of paths and gives the stored names, comma separated, after the
     * names the record already had (names, comma separated, may be empty). Entries that are
     * already urls are not uploaded again. With nothing to upload, names comes back unchanged.
     */
    fun getFileName(context: Context, paths: List<String>, names: String): Observable<String> {
        val local = paths.filter { it.isNotBlank() && !isRemote(it) }
        if (local.isEmpty()) return Observable.just(names)
        return upload(context, local).map { files ->
            joinNames(names.split(",") + files.map { storedName(it) })
        }
    }

    /**
     * Splits comma separated stored names into videos (index 0) and everything else (index 1),
     * each comma separated again, by the file type of each name.
     */
    fun getFileName(names: String): List<String> {
        val all = names.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val (videos, others) = all.partition { FileUtil.getFileTypeByName(it) == FileUtil.DATA_TYPE_VIDEO }
        return listOf(videos.joinToString(","), others.joinToString(","))
    }

    /**
     * getFileName for an optional picture: without one, no upload is made and both names are
     * empty, so the caller keeps the picture it had.
     */
    fun getFileName2(context: Context, path: String?): Observable<Pair<String, String>> =
        if (path.isNullOrBlank()) Observable.just(Pair("", "")) else getFileName(context, path)

    /**
     * Uploads the new local files (files.first) under the module's key and merges them after the
     * files the record already had (files.second). Gives the stored names, comma separated
     * (first), and the whole file list as JSON (second), the two forms the records keep their
     * attachments in. Without new files nothing is uploaded.
     */
    fun getFileResponse(
        context: Context,
        module: PermissionOperateUtil.ModuleParentEng,
        files: Pair<List<String>?, List<FileE>?>
    ): Observable<Pair<String, String>> {
        val existing = files.second.orEmpty()
        val local = files.first.orEmpty().filter { it.isNotBlank() && !isRemote(it) }
        val uploaded = if (local.isEmpty()) Observable.just(emptyList()) else upload(context, local, module)
        return uploaded.map { newFiles ->
            val all = existing + newFiles
            Pair(joinNames(all.map { storedName(it) }), gson.toJson(all))
        }
    }

    /**
     * getFileResponse for one local file.
     */
    fun getFileResponse(context: Context, module: PermissionOperateUtil.ModuleParentEng, path: String): Observable<Pair<String, String>> =
        getFileResponse(context, module, Pair(listOf(path), emptyList()))

    /**
     * Gives the local paths of the videos to upload, in list order. No video codec is linked into
     * this build, so the files are passed on as recorded, without re-encoding; entries that are
     * already on the server (urls) or have no path are left out.
     */
    fun videoCompression(context: Context, videoList: List<FileE>): Observable<List<String>> =
        Observable.fromCallable {
            videoList.map { it.url.orEmpty() }.filter { it.isNotBlank() && !isRemote(it) && File(it).exists() }
        }

    /**
     * Takes a detached copy of a screenshot on an io thread, so the views it was drawn from can
     * change again, and hands it to onNext on the main thread; a failure goes to onError.
     */
    fun getScreenShotBitmap(bitmap: Bitmap, onNext: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        Observable.fromCallable {
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false) ?: throw IllegalStateException("bitmap copy failed")
        }
            .compose(io_main())
            .subscribe({ onNext(it) }, { onError(it) })
    }

    private fun upload(context: Context, paths: List<String>, module: PermissionOperateUtil.ModuleParentEng? = null): Observable<List<FileE>> =
        Observable.defer {
            val parts = paths.map { path ->
                val file = File(path)
                if (!file.isFile) throw FileNotFoundException(path)
                val type = FileUtil.getFileTypeByName(file.name).ifBlank { "application/octet-stream" }
                MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse(type), file))
            }
            val api = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
            if (module == null) {
                api.uploadFiles(parts)
            } else {
                val description = gson.toJson(mapOf("module_parent_eng" to module.key))
                api.uploadFileModule(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), description), parts)
            }
        }
            .map(NetResponseFunc())
            .map(NetListExtFunc())

    private fun storedName(file: FileE): String = file.name.orEmpty()

    private fun joinNames(names: List<String>): String = names.map { it.trim() }.filter { it.isNotEmpty() }.joinToString(",")

    private fun isRemote(path: String): Boolean = path.startsWith("http://") || path.startsWith("https://")
}
