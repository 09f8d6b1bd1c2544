// Stand-in for the com.vishal501.videocompressorlib video compressor, which no registry here serves.
// With no video codec here it writes each input unchanged to the output folder, reporting as the
// compressor does.
package com.vishal501.videocompressorlib

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.vishal501.videocompressorlib.config.Configuration
import com.vishal501.videocompressorlib.config.SharedStorageConfiguration
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

/**
 * Runs one job at a time on a background thread and calls the listener on the main thread.
 */
object VideoCompressor {

    /** The step name reported once every input of a run is written. */
    private const val FINISHING_TASK_NAME = "Optimizing..."

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "VideoCompressor").apply { isDaemon = true } }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // Bumped by cancel(); a job stops when the value it started with is no longer current.
    @Volatile
    private var generation = 0

    /**
     * Writes each of [inputFilePathList] to the folder [sharedStorageConfiguration] names, as
     * `<name>.mp4` with the name from [configuration]'s videoNames (the input's own name when it
     * has none). For each input: onStart, onProgress up to 100, then onSuccess with the output's
     * size and path, or onFailure. The step name is [taskAvailable] while writing and
     * [FINISHING_TASK_NAME] at the end. The size threshold is taken but not applied: every input is
     * written.
     */
    @Suppress("UNUSED_PARAMETER")
    fun start(
        context: Context,
        inputFilePathList: List<String>,
        minimumFileSizeForCompress: Int,
        taskAvailable: String,
        isMinFileSize: Boolean,
        sharedStorageConfiguration: SharedStorageConfiguration,
        configuration: Configuration,
        listener: CompressionListener
    ) {
        val job = generation
        val inputs = inputFilePathList.toList()
        executor.execute {
            post { listener.onProgressTaskName(taskAvailable) }
            val folder = outputFolder(context, sharedStorageConfiguration)
            for ((index, path) in inputs.withIndex()) {
                val input = File(path)
                val output = File(folder, "${configuration.videoNames.getOrNull(index) ?: input.nameWithoutExtension}.mp4")
                try {
                    if (job != generation) throw CancellationException()
                    post { listener.onStart(index) }
                    copy(job, input, output) { percent -> post { listener.onProgress(index, percent) } }
                    post { listener.onSuccess(index, output.length(), output.absolutePath) }
                } catch (e: CancellationException) {
                    output.delete()
                    post { listener.onCancelled(index) }
                    return@execute
                } catch (e: Exception) {
                    post { listener.onFailure(index, e.message ?: e.toString()) }
                }
            }
            post { listener.onProgressTaskName(FINISHING_TASK_NAME) }
        }
    }

    /** The same job, for callers that name the configuration `configureWith`. */
    fun start(
        context: Context,
        inputFilePathList: List<String>,
        minimumFileSizeForCompress: Int,
        taskAvailable: String,
        isMinFileSize: Boolean,
        sharedStorageConfiguration: SharedStorageConfiguration,
        listener: CompressionListener,
        configureWith: Configuration
    ) = start(
        context, inputFilePathList, minimumFileSizeForCompress, taskAvailable, isMinFileSize,
        sharedStorageConfiguration, configureWith, listener
    )

    /** Stops the running job and those waiting; each reports onCancelled for the input it was at. */
    fun cancel() {
        generation++
    }

    /**
     * The shared folder with the sub-folder under it; where none is named or it cannot be written,
     * the same folders under the app's external (else internal) files dir.
     */
    private fun outputFolder(context: Context, storage: SharedStorageConfiguration): File {
        val sub = storage.subFolderName.orEmpty().trim('/')
        val type = storage.saveAt?.directory
        val shared = type?.let { File(Environment.getExternalStoragePublicDirectory(it), sub) }
        if (shared != null && (shared.isDirectory || shared.mkdirs()) && shared.canWrite()) return shared
        val own = context.getExternalFilesDir(type) ?: File(context.filesDir, type.orEmpty())
        return File(own, sub).apply { mkdirs() }
    }

    private fun copy(job: Int, input: File, output: File, progress: (Float) -> Unit) {
        if (input.canonicalPath == output.canonicalPath) return progress(100f)
        val total = input.length().coerceAtLeast(1)
        var written = 0L
        var lastPercent = -1
        input.inputStream().use { src ->
            output.outputStream().use { dst ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    if (job != generation) throw CancellationException()
                    val read = src.read(buffer)
                    if (read < 0) break
                    dst.write(buffer, 0, read)
                    written += read
                    val percent = (written * 100 / total).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        progress(percent.toFloat())
                    }
                }
            }
        }
        if (lastPercent < 100) progress(100f)
    }

    private fun post(call: () -> Unit) {
        mainHandler.post(call)
    }
}
