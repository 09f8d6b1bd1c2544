/*
 * Runs as a WorkManager job that marks an inspection complete through InspectRepo, using the
 * inspectionId from its input data. The repository call is blocked on inside the IO dispatcher, so
 * the worker finishes only after that call returns.
 */
package com.galrizo.android.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.galrizo.android.data.repository.InspectRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkerManagerInspection(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val inspectRepo: InspectRepo
    ) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val inspectionId = inputData.getString("inspectionId") ?: ""
        val isInspectionShared = inputData.getBoolean("inspectionShared", false)

        // background work
        withContext(Dispatchers.IO) {
            // blockingGet rethrows an error from the call, which then escapes doWork instead of
            // reaching Result.success. A missing id is sent as an empty string.
            inspectRepo.inspectionComplete(inspectionId).blockingGet()
        }

        return Result.success()
    }

}
