/*
 * Runs as a WorkManager job that saves a file, using the URL, name and type from its input data,
 * through getSavedFileUri. It reports the saved file's URI and the caller's MODULE value as
 * output. Both success and failure carry MODULE, with URI left empty on failure.
 */
package com.galrizo.android.workmanager

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.galrizo.android.utils.common.getSavedFileUri

class WorkerManagerClass(private val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // A missing input key becomes an empty string, not null.
        val image_url = inputData.getString("URL") ?: ""
        val image_name = inputData.getString("NAME") ?: ""
        val image_type = inputData.getString("TYPE") ?: ""
        val module = inputData.getString("MODULE") ?: ""
        val mediaVisible = inputData.getBoolean("KEY_MEDIA_VISIBLITY",false)
        Log.d("ImageDownLoadProcess", "doWork: $image_url | $image_name | $image_type | $mediaVisible")

        if (image_name.isEmpty() || image_type.isEmpty() || image_url.isEmpty()) Result.failure()


        // background work
        val uri = getSavedFileUri(image_name,image_type,image_url,context,mediaVisible)

        // A null uri from getSavedFileUri marks failure, and the output still includes MODULE so
        // the result can be matched to its module.
        return if (uri!=null){
            val outputData = workDataOf("URI" to uri.toString(), "MODULE" to module)
            Result.success(outputData)
        }else{
            val outputData = workDataOf("URI" to "", "MODULE" to module)
            Result.failure(outputData)
        }

    }

}
