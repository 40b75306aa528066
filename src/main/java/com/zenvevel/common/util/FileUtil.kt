/*
 * Provides file helpers for an Android app: choosing a MIME type and icon from a file-name suffix,
 * opening a local file in another app through an ACTION_VIEW intent, and locating downloaded files
 * in app-private storage. getFileType is the central lookup that openFile, getFileTypeByName and
 * both icon methods feed a suffix into. getFileFromUrl, hasFile(context, url) and getFilePathByUrl
 * all build the same path: the app's filesDir plus the last segment of the URL. Other helpers
 * create files and folders, format byte counts and Base64-encode a file.
 */
package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64

import androidx.core.content.FileProvider

import com.zenvevel.common.R

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {

    const val DATA_TYPE_WORD = "application/msword" //word类型
    const val DATA_TYPE_IMAGE = "image/*" //图片类型
    const val DATA_TYPE_EXCEL =  "application/vnd.ms-excel" //excel类型
    private const val DATA_TYPE_AUDIO = "audio/*" //音频类型
    const val DATA_TYPE_VIDEO = "video/*" //视频类型
    const val DATA_TYPE_PDF = "application/pdf" //PDF类型
    private const val DATA_TYPE_APK = "application/vnd.android.package-archive" //APK类型
    private const val DATA_TYPE_PPT = "application/vnd.ms-powerpoint" //PPT类型
    private const val DATA_TYPE_CHM = "application/x-chm" //Chm类型
    private const val DATA_TYPE_TXT = "text/plain" //TXT类型
    private const val DATA_TYPE_HTML = "text/html" //HTML类型
    private const val DATA_TYPE_ALL = "*/*" //所有格式文件

    /**
     * Read once, when the object is first initialized; createCameraFile puts its folders under
     * this external storage root.
     */
    private val rootFolderPath = Environment.getExternalStorageDirectory().absolutePath

    fun openFile(context: Context, filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        // With no dot, lastIndexOf gives -1, so the whole path becomes the suffix. For example,
        // "/a/b.PDF" gives "pdf".
        val suffix = filePath.substring(filePath.lastIndexOf(".") + 1).lowercase(Locale.CHINA)
        val targetFile = File(filePath)
        // Returns silently unless the path names an existing regular file.
        if (!(targetFile.exists() && targetFile.isFile)) {
            return
        }
        //创建intent
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Needed when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {//Android 7.0以上的FileProvider
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                targetFile
            )
        } else {
            Uri.fromFile(targetFile)
        }
        val type: String = getFileType(suffix) //获取文件mime类型
        intent.setDataAndType(uri, type)
        // If no app handles the type, the ActivityNotFoundException is not caught here and reaches
        // the caller.
        context.startActivity(intent)
    }

    fun checkWps(context: Context): Boolean {
        // A non-null launch intent means the hard-coded package is installed and launchable.
        return context.packageManager.getLaunchIntentForPackage("cn.wps.moffice_eng") != null
    }

    /**
     * Does nothing when that package is absent. Otherwise it launches the package with the parsed
     * URL as the intent data.
     */
    fun previewFile(context: Context, fileUrl:String){
        if(checkWps(context)){//已安装wps
            val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage("cn.wps.moffice_eng")
            launchIntentForPackage?.data = Uri.parse(fileUrl)
            context.startActivity(launchIntentForPackage)
        }
    }

    fun getFileTypeByName(fileName:String):String{
        if(!fileName.isBlank() && fileName.contains(".")){
            val suffix = fileName.substring(fileName.lastIndexOf(".") + 1)
            return getFileType(suffix)
        }
        return ""
    }

    /**
     * Any suffix that does not map to PDF, Excel or Word, or a name with no dot, gets the default
     * icon.
     */
    fun getFileTypeIcon(fileName:String):Int{
        if(!fileName.isBlank() && fileName.contains(".")){
            val suffix = fileName.substring(fileName.lastIndexOf(".") + 1)
            val fileType = getFileType(suffix)
            return when (fileType) {
                DATA_TYPE_PDF -> {
                    R.mipmap.icon_file_pdf
                }
                DATA_TYPE_EXCEL -> {
                    R.mipmap.icon_file_excel
                }
                DATA_TYPE_WORD -> {
                    R.mipmap.icon_file_doc
                }
                else -> {
                    R.mipmap.icon_file_default
                }
            }
        }
        return R.mipmap.icon_file_default
    }

    /**
     * Same lookup as getFileTypeIcon but with a separate icon set and a PPT branch. The fallback
     * is the text icon.
     */
    fun getFileTypeIcon1(fileName:String):Int{
        if(!fileName.isBlank() && fileName.contains(".")){
            val suffix = fileName.substring(fileName.lastIndexOf(".") + 1)
            return when (getFileType(suffix)) {
                DATA_TYPE_PDF -> {//PDF
                    R.mipmap.icon_file_pdf_1
                }
                DATA_TYPE_PPT -> {//PPT
                    R.mipmap.icon_file_ppt
                }
                DATA_TYPE_EXCEL -> {//Excel
                    R.mipmap.icon_file_excel_1
                }
                DATA_TYPE_WORD -> {//Word
                    R.mipmap.icon_file_word
                }
                else -> {//其他
                    R.mipmap.icon_file_text
                }
            }
        }
        return R.mipmap.icon_file_text
    }

    /**
     * 根据文件名得到对应的mime类型
     */
    fun getFileType(endStr: String): String {
        var type = "*/*"
        val end: String = if (!TextUtils.isEmpty(endStr)) {
            endStr.lowercase(Locale.getDefault())
        } else {
            return type
        }
        type = when (end) {
            "3gp", "mp4" ->       //视频播放
                DATA_TYPE_VIDEO

            "m4a", "mp3", "mid", "xmf", "ogg", "wav" ->   //音频播放
                DATA_TYPE_AUDIO

            "jpg", "gif", "png", "jpeg", "bmp" ->   //图片视频
                DATA_TYPE_IMAGE

            "apk" ->  //安装包
                DATA_TYPE_APK

            "doc", "docx" ->  //Word文档
                DATA_TYPE_WORD

            "pdf", "pptx" ->  //PDF
                DATA_TYPE_PDF

            "ppt" ->  //ppt
                DATA_TYPE_PPT

            "xls", "xlsx" ->  //excel
                DATA_TYPE_EXCEL

            "chm" ->  //chm
                DATA_TYPE_CHM

            "txt" ->  //txt
                DATA_TYPE_TXT

            "html", "htm" ->  //html
                DATA_TYPE_HTML

            else -> type
        }
        return type
    }

    /**
     * Only builds the path and does not create the file; use hasFile to test whether it exists.
     */
    fun getFileFromUrl(context: Context, url: String): File {
        return File(getFileParent(context), getFileName(url))
    }

    /**
     * Exits early if the file already exists. Otherwise it makes missing parent folders and
     * creates an empty file. The mkdirs result is ignored, and an IOException is printed and
     * swallowed.
     */
    fun createFile(file: File) {
        if (file.exists() && file.isFile) {
            return
        }
        try {
            if (file.parentFile != null) {
                val targetFolder = file.parentFile
                if (targetFolder != null) {
                    if (!targetFolder.exists()) {
                        targetFolder.mkdirs()
                    }
                }
            } else {
                file.mkdirs()
            }
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getFileName(obj: String): String {
        if (TextUtils.isEmpty(obj)) {
            return System.currentTimeMillis().toString()
        }
        val index = obj.lastIndexOf("/")
        return if (index != -1) {
            obj.substring(index + 1)
        } else {
            obj
        }
    }

    fun getFileParent(context: Context): String {
        return context.filesDir.absolutePath
    }

    fun hasFile(path: String): Boolean {
        return hasFile(File(path))
    }

    fun hasFile(file: File): Boolean {
        return file.exists() && file.isFile
    }

    /**
     * Checks the same path that getFileFromUrl builds for this URL.
     */
    fun hasFile(context: Context, url: String): Boolean {
        return hasFile(File(getFileParent(context), getFileName(url)).absolutePath)
    }

    /**
     * Returns null until that file exists, so a non-null value means the URL was already saved
     * there.
     */
    fun getFilePathByUrl(context: Context, url: String): String? {
        val file = File(getFileParent(context), getFileName(url))
        return if (hasFile(file)) file.absolutePath else null
    }

    /**
     * 文件大小的格式化，将byte转为合适的单位
     */
    fun formatFileSize(fileS: Long): String {
        // The thresholds are powers of 1024, and "#.00" always prints two decimals. For example,
        // 500 gives "500.00B" and 1536 gives "1.50KB". Negative input falls into the bytes branch.
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        fileSizeString = if (fileS == 0L) {
            "0B"
        } else if (fileS < 1024) {
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            df.format(fileS.toDouble() / 1048576) + "MB"
        }else {
            df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

    fun createCameraFile(folderName: String = "camera1"): File? {
        try {
            val rootFolder = File(rootFolderPath + File.separator + folderName)
            if (!rootFolder.exists()) {
                rootFolder.mkdirs()
            }
            // The name has only second precision, so two calls in the same second return the same
            // existing file.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "IMG_${timeStamp}.jpg"
            val file = File(rootFolder.absolutePath + File.separator + fileName)
            if(!file.exists()){
                file.createNewFile()
            }
            return file
        }catch (e:Exception){
            e.printStackTrace()
            // Any failure, including missing storage permission, yields null instead of throwing.
            return null
        }
    }


    @Throws(IOException::class)
    fun imageToBase64(path: String): String {
        // Reads the whole file into memory, and NO_WRAP keeps the output on one line. An
        // IOException propagates to the caller.
        val bytes = File(path).readBytes()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

}
