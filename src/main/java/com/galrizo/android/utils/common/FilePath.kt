/*
 * Resolves a Uri to a readable path, copying non-file content into the cache directory. The video
 * variant uses the same logic.
 */
package com.galrizo.android.utils.common

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked or captured media Uri into a path the app can open as a File.
 */
class FilePath {

    /**
     * A file:// Uri gives its own path; any other Uri (content://, document) is copied into the
     * cache folder under its display name, and the copy's path is returned. Null when the Uri
     * cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        // A null scheme is treated as a bare file path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "media"
            // The timestamp prefix keeps repeated picks of one name from overwriting each other,
            // and File(name).name drops any directory part of the display name.
            val copy = File(context.cacheDir, "${System.currentTimeMillis()}_${File(name).name}")
            // A null stream throws here and is caught, so the method returns null.
            context.contentResolver.openInputStream(uri)!!.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            }
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    fun getVideoPath(context: Context, uri: Uri): String? = getPath(context, uri)
}
