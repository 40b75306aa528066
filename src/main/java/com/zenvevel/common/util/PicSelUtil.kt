/*
 * Wraps the PictureSelector library so an Activity or Fragment can pick or shoot images and
 * videos, read the returned file paths, and open preview screens. Each public picker or camera
 * overload builds a PictureSelector from its host and passes its arguments to a private builder,
 * which configures the screen and calls forResult with a request code. The host's onActivityResult
 * then hands the same code, the result code and the Intent to a parseIntent overload, which turns
 * the returned media into path strings. The preview methods start in-app preview activities, and
 * getRealFilePath turns content URIs into file-system paths.
 */
package com.zenvevel.common.util

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.zenvevel.common.config.GlideEngine
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity1
import com.zenvevel.common.view.mvp.ui.activity.VideoPreviewActivity
import com.jess.arms.integration.AppManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import java.io.ByteArrayOutputStream

class PicSelUtil {
    companion object {
        /**
         * Default request code for image picking and photo capture; the three-argument parseIntent
         * and the default of the four-argument one accept it.
         */
        const val RESULT_PICTURE_CODE = 2013
        /**
         * Default request code for video picking and recording; only the three-argument
         * parseIntent accepts it without an explicit code.
         */
        const val RESULT_VIDEO_CODE = 3013
        const val RESULT_PICTURE_PRINTER_CODE = 1013

        /**
         * 选择图片
         * @param max 最大选择数量
         * @param min 最小选择数量
         * @param lineCount 列数
         * @param cameraEnable 是否显示相机
         */
        fun selPicture(aty: Activity, max: Int = 9, min: Int = 1,
                       lineCount: Int = 4, cameraEnable: Boolean = true,
                       enableCrop: Boolean = false,
                       aspect_ratio_x: Int = 0, aspect_ratio_y: Int = 0,
                       showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                       isOriginalImageControl: Boolean = false,
                       resultCode: Int = RESULT_PICTURE_CODE
        ) {
            // Unlike the Fragment overload, the aspect ratio defaults here to 0 by 0 rather than 1
            // by 1; either ratio is used only when enableCrop is true.
            selPicture(PictureSelector.create(aty), max, min, lineCount,
                cameraEnable, enableCrop,
                aspect_ratio_x, aspect_ratio_y, showCropTool, isCircleCrop,
                isOriginalImageControl, resultCode)
        }

        /**
         * 选择图片
         * @param max 最大选择数量
         * @param min 最小选择数量
         * @param lineCount 列数
         * @param cameraEnable 是否显示相机
         */
        fun selPicture(fragment: Fragment, max: Int = 9, min: Int = 1,
                       lineCount: Int = 4, cameraEnable: Boolean = true,
                       enableCrop: Boolean = false,
                       aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1,
                       showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                       isOriginalImageControl: Boolean = false,
                       resultCode: Int = RESULT_PICTURE_CODE
        ) {
            selPicture(PictureSelector.create(fragment), max, min, lineCount,
                cameraEnable, enableCrop,
                aspect_ratio_x, aspect_ratio_y, showCropTool, isCircleCrop,
                isOriginalImageControl, resultCode)
        }

        /**
         * 选择视频
         * @param minSec 最小时长
         * @param maxSec 最大时长
         */
        fun selVideo(fragment: Fragment, minSec: Int = 10, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // Only the duration bounds are forwarded, so the private builder's defaults of at most
            // 9 and at least 1 videos apply.
            selVideo(PictureSelector.create(fragment), minSec = minSec, maxSec = maxSec, resultCode = resultCode)
        }

        /**
         * 选择视频
         * @param max 最大选择数量
         * @param min 最小选择数量
         * @param minSec 最小时长
         * @param maxSec 最大时长
         */
        fun selVideo(aty: Activity, max: Int = 9, min: Int = 1, minSec: Int = 10,
                     maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // All six arguments are forwarded, so the caller controls the selection count as well
            // as the duration bounds.
            selVideo(PictureSelector.create(aty), max, min, minSec, maxSec, resultCode)
        }

        /**
         * 选择视频
         * @param minSec 最小时长
         * @param maxSec 最大时长
         */
        fun selVideo(aty: Activity, minSec: Int = 10, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // The named arguments leave max and min at the private defaults of 9 and 1, so this
            // gives the same limits as the six-argument overload with its defaults.
            selVideo(PictureSelector.create(aty), minSec = minSec, maxSec = maxSec, resultCode = resultCode)
        }

        /**
         * 拍照
         * @param aspect_ratio_x X轴比例
         * @param aspect_ratio_y Y轴比例
         * @param showCropTool 是否显示裁剪参数框
         * @param isCircleCrop 是否圆形裁剪
         */
        fun takePhoto(aty: Activity, enableCrop: Boolean = false,
                      aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1,
                      showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                      resultCode: Int = RESULT_PICTURE_CODE
        ) {
            // The Activity is wrapped in a PictureSelector so the shared builder can launch the
            // camera and send its result back to this Activity.
            takePhoto(PictureSelector.create(aty), enableCrop, aspect_ratio_x, aspect_ratio_y,
                showCropTool, isCircleCrop, resultCode)
        }

        /**
         * 拍照
         * @param aspect_ratio_x X轴比例
         * @param aspect_ratio_y Y轴比例
         * @param showCropTool 是否显示裁剪参数框
         * @param isCircleCrop 是否圆形裁剪
         */
        fun takePhoto(fragment: Fragment, enableCrop: Boolean = false,
                      aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1,
                      showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                      resultCode: Int = RESULT_PICTURE_CODE
        ) {
            // Same as the Activity form, except the result is delivered to this Fragment.
            takePhoto(PictureSelector.create(fragment), enableCrop, aspect_ratio_x, aspect_ratio_y,
                showCropTool, isCircleCrop, resultCode)
        }

        /**
         * 拍照
         * @param aspect_ratio_x X轴比例
         * @param aspect_ratio_y Y轴比例
         * @param showCropTool 是否显示裁剪参数框
         * @param isCircleCrop 是否圆形裁剪
         */
        private fun takePhoto(selector: PictureSelector, enableCrop: Boolean = false,
                              aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1,
                              showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                              resultCode: Int = RESULT_PICTURE_CODE) {
            // Opens the camera in image mode with compression on; the result returns under
            // resultCode, so parseIntent must be given the same code.
            selector.openCamera(PictureMimeType.ofImage())
                .compress(true)
                .synOrAsy(false)
                .let {
                    // Crop options are set only when enableCrop is true; otherwise the aspect
                    // ratio, showCropTool and isCircleCrop arguments have no effect.
                    if (enableCrop) {
                        it.enableCrop(enableCrop)// 是否裁剪
                            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                            .hideBottomControls(!showCropTool)// 裁剪参数框
                            .freeStyleCropEnabled(true)// 是否可以拖动裁剪框
                            .circleDimmedLayer(isCircleCrop)// 圆形裁剪
                            .scaleEnabled(true)// 裁剪可以拖动放大
                    } else {
                        // The unchanged builder is passed on, so the image engine and forResult
                        // below run in both branches.
                        it
                    }
                }
                .loadImageEngine(GlideEngine())
                .forResult(resultCode)
        }

        /**
         * 拍视频
         * @param maxSec 最大时长
         */
        fun takeVideo(aty: Activity, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // Forwards to the private recorder; maxSec becomes the recording limit in seconds.
            takeVideo(PictureSelector.create(aty), maxSec, resultCode)
        }

        /**
         * 拍视频
         * @param maxSec 最大时长
         */
        fun takeVideo(fragment: Fragment, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // Fragment form of the recorder; the result returns to the Fragment under resultCode.
            takeVideo(PictureSelector.create(fragment), maxSec, resultCode)
        }

        /**
         * 选择图片
         * @param max 最大选择数量
         * @param min 最小选择数量
         * @param lineCount 列数
         * @param cameraEnable 是否显示相机
         * @param aspect_ratio_x X轴的比例
         * @param aspect_ratio_y Y轴的比例
         * @param isCircleCrop 是否圆形截取
         * @param resultCode 请求码
         */
        private fun selPicture(selector: PictureSelector, max: Int = 9, min: Int = 1,
                               lineCount: Int = 4, cameraEnable: Boolean = true,
                               enableCrop: Boolean = false,
                               aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1,
                               showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                               isOriginalImageControl: Boolean = false,
                               resultCode: Int = RESULT_PICTURE_CODE
        ) {
            // Builds the image gallery: portrait only, paged, GIFs hidden, compressed, and limited
            // to between min and max picks shown lineCount per row.
            val model = selector.openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)// 最大图片选择数量
                .minSelectNum(min)// 最小选择数量
                .imageSpanCount(lineCount)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(cameraEnable)// 是否显示拍照按钮
                .isMaxSelectEnabledMask(true)// 选中数到了时，是否开启蒙层
                .isPageStrategy(true, true)// 分页模式
                .setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                )// 屏幕方向
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOriginalImageControl(isOriginalImageControl)// 是否显示原图按钮
                .synOrAsy(false)// 同步true或者异步false 压缩
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .loadImageEngine(GlideEngine())
            // Crop settings are chained onto model only when enableCrop is true, so with the
            // default false the aspect and circle arguments are ignored.
            if (enableCrop) {
                model.enableCrop(enableCrop)// 是否裁剪
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 截取比例
                    .hideBottomControls(!showCropTool)// 裁剪参数框
                    .freeStyleCropEnabled(true)// 是否可以拖动裁剪框
                    .circleDimmedLayer(isCircleCrop)// 圆形裁剪
                    .scaleEnabled(true)// 裁剪可以拖动放大
            }
            // Launches the gallery; the chosen paths come back to the host's onActivityResult
            // under resultCode.
            model.forResult(resultCode)
        }

        /**
         * 选择视频
         * @param max 最大选择数量
         * @param min 最小选择数量
         * @param minSec 最小时长
         * @param maxSec 最大时长
         */
        private fun selVideo(selector: PictureSelector, max: Int = 9, min: Int = 1,
                             minSec: Int = 10, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // Opens the gallery in video mode; minSec and maxSec bound the length of the videos
            // offered, and the screen is fixed to portrait.
            selector.openGallery(PictureMimeType.ofVideo())
                .previewVideo(true)//是否可预览视频
                .maxSelectNum(max)
                .minSelectNum(min)
                .loadImageEngine(GlideEngine())
                .videoMinSecond(minSec)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoMaxSecond(maxSec)
                .forResult(resultCode)
        }

        /**
         * 拍视频
         * @param maxSec 最大时长
         */
        private fun takeVideo(selector: PictureSelector, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // Records with the camera; recordVideoSecond(maxSec) caps the length, e.g. 600 by
            // default.
            selector.openCamera(PictureMimeType.ofVideo())
                .videoQuality(1)// 视频质量 0 or 1
                .previewVideo(true)
                .loadImageEngine(GlideEngine())
                .recordVideoSecond(maxSec)
                .forResult(resultCode)
        }

        /**
         * 预览图片
         * @param context Context
         * @param index 起始位置
         * @param bitmap Bitmap
         */
        fun previewPic(context: Context, index: Int, bitmap: Bitmap) {
            // The bitmap is written as PNG bytes so it can travel in the Intent; PNG is lossless,
            // so the quality value 100 has no effect.
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val buffer = baos.toByteArray()

            // The Intent is built from the current activity that AppManager reports, but it is
            // started from the given context; the !! throws if AppManager has no current activity.
            context.startActivity(
                PicturePreviewActivity1.newIntent(
                    AppManager.getAppManager().currentActivity!!, index, buffer
                )
            )
        }

        /**
         * 预览图片集合
         * @param context Context
         * @param index 起始位置
         * @param data 图片路径集合
         */
        fun previewPic(context: Context, index: Int, data: ArrayList<String>) {
            // Same current-activity lookup as the bitmap overload; index selects which of the data
            // paths is shown first.
            context.startActivity(
                PicturePreviewActivity.newIntent(
                    AppManager.getAppManager().currentActivity!!, data, index
                )
            )
        }

        /**
         * 预览图片
         * @param context Context
         * @param data 照片地址
         */
        fun previewPic(context: Context, data: String) {
            // A single path is wrapped in a one-item list and shown from index 0.
            previewPic(context, 0, arrayListOf(data))
        }

        /**
         * 播放视频
         * @param context Context
         * @param path 视频地址
         */
        fun previewVideo(context: Activity, path: String) {
            // Starts the video player for path from the given Activity.
            context.startActivity(VideoPreviewActivity.Intent(context, path))
        }

        /**
         * 播放视频
         * @param context Context
         * @param path 视频地址
         */
        fun previewVideo(context: Fragment, path: String) {
            // If the Fragment has no context, as when it is not attached, nothing is started.
            context.context?.run {
                // Inside run, context still names the Fragment parameter, so the Fragment starts
                // the activity while this, its Context, builds the Intent.
                context.startActivity(VideoPreviewActivity.Intent(this, path))
            }
        }

        /**
         * 解析选择结果
         * @param resultCode 返回结果，-1为成功返回
         * @param data 数据Intent
         * @return 返回图片、视频路径
         */
        fun parseIntent(requestCode: Int, resultCode: Int, data: Intent?,
                        customerRequestCode: Int = RESULT_PICTURE_CODE): List<String>? {
            // All three checks must pass; a cancel, a missing Intent or another request code gives
            // null. Because a three-argument call selects the next overload, this one runs only
            // when customerRequestCode is passed, e.g. RESULT_VIDEO_CODE for video results.
            if (data != null && resultCode == RESULT_OK && requestCode == customerRequestCode) {//成功返回
                // Each selected item gives its compressed file when compression ran, otherwise its
                // original path, so the list has one entry per item.
                return PictureSelector.obtainMultipleResult(data).mapTo(ArrayList()) {
                    if (it.isCompressed) return@mapTo it.compressPath
                    else return@mapTo it.path
                }
            } else {
                return null
            }
        }

        fun parseIntent(requestCode: Int, resultCode: Int, data: Intent?): List<String>? {
            // Accepts results for either default request code, 2013 or 3013; custom codes passed
            // to the picker make this return null.
            if (data != null && resultCode == RESULT_OK && (requestCode == RESULT_PICTURE_CODE || requestCode == RESULT_VIDEO_CODE)) {//成功返回
                return PictureSelector.obtainMultipleResult(data).mapTo(ArrayList()) {
                    if (it.isCompressed) return@mapTo it.compressPath
                    else return@mapTo it.path
                }
            } else {
                return null
            }
        }

        /**
         * No request code is checked, so any successful result with data is parsed, including
         * results from other launches.
         */
        fun parseIntent(resultCode: Int, data: Intent?): List<String>? {
            if (data != null && resultCode == RESULT_OK) {//成功返回
                return PictureSelector.obtainMultipleResult(data).mapTo(ArrayList()) {
                    if (it.isCompressed) return@mapTo it.compressPath
                    else return@mapTo it.path
                }
            } else {
                return null
            }
        }

        /**
         * 获取正确的uri路径
         * @param context Context
         * @param path 待解析路径
         * @return 解析后的路径
         */
        fun getRealFilePath(context: Context, path: String): String? {
            // Only content-scheme strings are resolved; a plain path such as /sdcard/a.jpg is
            // returned unchanged.
            if (!path.startsWith("content:")) return path

            val data = Uri.parse(path)
            // When Uri.parse finds no scheme, the URI's path part is used instead.
            var realPath = data.scheme?.let {
                when (it) {
                    ContentResolver.SCHEME_FILE -> data.path
                    ContentResolver.SCHEME_CONTENT -> {
                        // Asks the content resolver for the file-system path column; a null cursor
                        // falls back to the original string.
                        val cursor = context.contentResolver.query(data, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                        cursor?.let {
                            var index = -1
                            // index is filled by the also block; an empty cursor or a missing
                            // column returns the original content string.
                            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA).also { index = it } > -1) {
                                it.getString(index)
                            } else {
                                path
                            }.also {
                                // The cursor is closed after the value is chosen, on both the
                                // found and the fallback branch.
                                cursor.close()
                            }
                        } ?: path
                    }
                    else -> path
                }
            } ?: data.path

            // getString or data.path can yield null; the original string is then returned, so a
            // non-null input never gives null.
            if (realPath == null) {
                realPath = path
            }
            return realPath
        }
    }
}
