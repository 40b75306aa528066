package com.zenvevel.common.util

import android.content.Context
import java.io.File

/**
 * The app's cache is its internal and external cache folders (the image cache lives there too).
 */
object CacheClearUtil {

    /**
     * Total size of both cache folders as text, e.g. "1.50MB", or "0B" when they are empty.
     */
    fun getCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        return FileUtil.formatFileSize(size)
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }
}
