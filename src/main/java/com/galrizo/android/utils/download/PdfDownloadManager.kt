/*
 * Runs getSavedFileUri on a new thread for each call and hands the outcome to the main looper
 * through one shared Handler. The caller's thread never waits on the network, and both callbacks
 * always run on the main thread.
 */
package com.galrizo.android.utils.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.galrizo.android.utils.common.getSavedFileUri
import java.io.File
import kotlin.concurrent.thread

/**
 * Downloads a report PDF from the URL the server gives into the app's documents folder
 * (`<media dir>/<snapshot>/Media/Snapshot Documents`, as getSavedFileUri saves a "PDF").
 */
object PdfDownloadManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Fetches url on a background thread and saves it as fileName (its ".pdf" kept);
     * downloadType is the kind the caller asks for ("file"). On the main thread it then calls
     * onDownloadComplete(path, url, file), or onError(url, message) when the download fails.
     */
    fun downloadFileFromServer(
        context: Context,
        downloadType: String,
        url: String?,
        fileName: String,
        onDownloadComplete: (String, String, File) -> Unit,
        onError: (String?, String) -> Unit
    ) {
        // The application context is kept so the background thread does not hold the calling
        // activity.
        val appContext = context.applicationContext
        thread {
            val uri = getSavedFileUri(fileName.removeSuffix(".pdf"), "PDF", url.orEmpty(), appContext, false)
            mainHandler.post {
                val path = uri?.path
                // Success is judged only by a non-null path from the returned Uri. The url passed
                // back is empty when none was given.
                if (path != null) onDownloadComplete(path, url.orEmpty(), File(path))
                else onError(url, "Could not download $fileName ($downloadType) from $url")
            }
        }
    }
}
