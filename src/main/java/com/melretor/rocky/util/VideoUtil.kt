/*
 * Runs FFmpeg and FFprobe through mobile-ffmpeg to burn bitmap overlays into a cropped video, grab
 * a thumbnail frame, and log format, version and stream details. Uri entry points resolve a file
 * path through FileUtil and delegate to the path overloads. Output and temporary files sit in the
 * external cache directory under fixed names, so each call deletes and overwrites the previous
 * result, and returned Uris come from the package's FileProvider authority. Commands are one
 * space-joined string, and return codes other than success are logged and end in null or nothing.
 */
package com.melretor.rocky.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import java.io.File
import java.io.FileOutputStream

class VideoUtil {
    companion object {
        private val TAG = "VideoUtil"

        /**
         * Logs and returns null when FileUtil cannot turn the Uri into a path; otherwise returns
         * whatever the path overload returns.
         */
        @JvmStatic
        fun composite(context: Context, mediaUri: Uri?, cropRect: Rect, composites: List<VideoUtilComposite>?): VideoUtilCompositeResult? {
            val path = FileUtil.getPathFromUri(context, mediaUri)

            if (path != null) {
                return this.composite(context, path, cropRect, composites)
            } else {
                Log.e(TAG, "Failed to get file path.")
                return null
            }
        }

        /**
         * Composite a list of bitmap to video
         * @param context Context
         * @param filePath the video file to composite
         * @param cropRect the crop area of the video
         * @param composites the bitmap array to composite
         * @return a VideoUtilCompositeResult object contains the uri and file of the output video.
         */
        @JvmStatic
        fun composite(context: Context, filePath: String?, cropRect: Rect, composites: List<VideoUtilComposite>?): VideoUtilCompositeResult? {
            if (filePath != null) {
                // A null from createOutputFile, when FileProvider refuses the cache file, ends the
                // call with null before FFmpeg runs.
                val output = createOutputFile(context, "share_video.mp4") ?: return null

                val commandsList = arrayListOf<String>()
                // The source video is input 0, so the bitmap written for composite i is read as
                // input i + 1, which the overlay filters below rely on.
                commandsList.add("-i \"$filePath\"")
                composites?.mapIndexed { i, composite ->
                    val tempFile = createTempFile(context, composite.bitmap, "temp_$i.png")
                    if (tempFile != null) {
                        commandsList.add("-i $tempFile")
                    }
                }

                // Setup output format
                commandsList.add("-vcodec mpeg4 -q:v ${11}")

                // Setup audio format
                commandsList.add("-c:a copy")

                // Setup preset
                commandsList.add("-preset veryfast")

                // Setup tune
                commandsList.add("-tune film")

                // Setup complex filter
                commandsList.add("-filter_complex")
                // The crop's x offset comes from cropRect.left (held in y) and its y offset from
                // cropRect.top (held in x), both passed unchanged to the crop filter.
                val width = cropRect.width()
                val height = cropRect.height()
                val x = cropRect.top
                val y = cropRect.left
                val complexCommandsList = arrayListOf<String>()
                // Cropped frame is labelled bg0 when overlays follow. Overlay coordinates below are
                // relative to this cropped frame.
                complexCommandsList.add("[0:v]crop=w=${width}:h=${height}:x=${y}:y=${x}" + if (composites.isNullOrEmpty()) "" else "[bg0]")

                // With two composites the graph becomes
                // [0:v]crop=...[bg0];[bg0][1:v]overlay=...[bg1];[bg1][2:v]overlay=..., each
                // overlay drawing on the previous label; only the last stays unlabelled, so it
                // becomes the graph's output.
                composites?.mapIndexed { i, composite ->
                    val compositeWidth = composite.rect.width()
                    val compositeHeight = composite.rect.height()
                    // Overlay offsets are the rect's left and top, measured from the cropped
                    // frame's top-left corner because they are applied to the bg labels.
                    val compositeY = composite.rect.top
                    val compositeX = composite.rect.left

                    val overlayCommand = buildString {
                        append("[bg$i][${i + 1}:v]overlay=x=$compositeX:y=$compositeY")
                        if (i + 1 < composites.size) {
                            append("[bg${i + 1}]")
                        }
                    }

                    complexCommandsList.add(overlayCommand)
                }
                // The graph is wrapped in double quotes so the semicolon-joined chain stays
                // together as the single value after -filter_complex.
                commandsList.add("\"${complexCommandsList.joinToString(";")}\"")

                // The output path comes last, where FFmpeg takes it as the destination file.
                commandsList.add("${output.second}")

                Log.e(TAG, "ffmepg command: ${commandsList.joinToString(" ")}")

                // FFmpeg.execute blocks until the command finishes and returns its return code.
                val rc = FFmpeg.execute(commandsList.joinToString(" "))

                // Only success yields a result, pairing the FileProvider Uri with the written
                // File; cancel and failure are logged and fall through to the null return.
                if (rc == RETURN_CODE_SUCCESS) {
                    Log.e(TAG, "Command execution completed successfully.")
                    return VideoUtilCompositeResult(output.first, output.second)
                } else if (rc == RETURN_CODE_CANCEL) {
                    Log.e(TAG, "Command execution cancelled by user.")
                } else {
                    // On failure the captured FFmpeg console output is logged after the return
                    // code.
                    val lastOutput = Config.getLastCommandOutput()
                    val message = "Command execution failed with rc=%d and the output below.".format(rc)
                    Log.e(TAG, message)
                    Log.e(TAG, lastOutput)
                }
            } else {
                Log.e(TAG, "Failed to get file path.")
            }

            return null
        }

        /**
         * Runs -formats and logs the captured output on success; callers get nothing back.
         */
        @JvmStatic
        fun getFFmpegCodecs() {
            val rc = FFmpeg.execute("-formats")

            val output = Config.getLastCommandOutput()

            if (rc == RETURN_CODE_SUCCESS) {
                Log.e(TAG, "Command execution completed successfully. " + output)
            } else if (rc == RETURN_CODE_CANCEL) {
                Log.e(TAG, "Command execution cancelled by user.")
            } else {
                val message = "Command execution failed with rc=%d and the output below.".format(rc)
                Log.e(TAG, message)
            }
        }

        /**
         * Logs the FFmpeg version text on success; the result appears only in the log.
         */
        @JvmStatic
        fun getFFmpegVersion() {
            val command = "-version"

            val rc = FFmpeg.execute(command)
            Config.getLastReturnCode()

            val output = Config.getLastCommandOutput()

            if (rc == RETURN_CODE_SUCCESS) {
                Log.e(TAG, "Command execution completed successfully. " + output)
            } else if (rc == RETURN_CODE_CANCEL) {
                Log.e(TAG, "Command execution cancelled by user.")
            } else {
                val message = "Command execution failed with rc=%d and the output below.".format(rc)
                Log.e(TAG, message)
            }
        }

        /**
         * Resolves the Uri to a path and delegates; an unresolved Uri only produces a log line.
         */
        @JvmStatic
        fun getMediaInformation(context: Context, mediaUri: Uri?) {
            FileUtil.getPathFromUri(context, mediaUri)?.let {
                getMediaInformation(context, it)
            } ?: run {
                Log.e(TAG, "Failed to get file path.")
            }
        }

        /**
         * Reports only through the log: on success it logs the path, not the stream data FFprobe
         * printed.
         */
        @JvmStatic
        fun getMediaInformation(context: Context, filePath: String?) {
            filePath?.let {
                // Get the media information
                val rc = FFprobe.execute("-show_streams \"$it\"")

                if (rc == RETURN_CODE_SUCCESS) {
                    Log.e(TAG, "Command execution completed successfully. $it")
                } else if (rc == RETURN_CODE_CANCEL) {
                    Log.e(TAG, "Command execution cancelled by user.")
                } else {
                    val message = "Command execution failed with rc=%d and the output below.".format(rc)
                    Log.e(TAG, message)
                }
            }  ?: run {
                Log.e(TAG, "Failed to get file path.")
            }
        }

        /**
         * Logs and returns null when the Uri yields no path; otherwise returns the path overload's
         * result.
         */
        @JvmStatic
        fun getThumbnail(context: Context, mediaUri: Uri?): Uri? {
            val path = FileUtil.getPathFromUri(context, mediaUri)

            if (path != null) {
                return this.getThumbnail(context, path)
            } else {
                Log.e(TAG, "Failed to get file path.")
                return null
            }
        }

        @JvmStatic
        fun getThumbnail(context: Context, filePath: String?): Uri? {
            if (filePath != null) {
                // The thumbnail always uses the same cache file, deleted first so FFmpeg writes a
                // fresh frame instead of meeting an existing file.
                val file = File(context.externalCacheDir, "video_thumbnail.jpeg");
                if (file.exists()) {
                    file.delete()
                }
                var uri: Uri? = null
                // FileProvider throws IllegalArgumentException when the file lies outside its
                // configured paths; that is swallowed and shows up as a null uri.
                try {
                    uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                } catch (e: IllegalArgumentException) {
                }

                if (uri != null) {
                    // -ss 1 before -i seeks to the one-second mark of the input, -vframes 1 writes
                    // just that frame, and the .jpeg extension selects the image format.
                    val rc = FFmpeg.execute("-ss 1 -i \"$filePath\" -vframes 1 $file")

                    if (rc == RETURN_CODE_SUCCESS) {
                        Log.e(TAG, "Command execution completed successfully.")
                    } else if (rc == RETURN_CODE_CANCEL) {
                        Log.e(TAG, "Command execution cancelled by user.")
                        return null
                    } else {
                        val message = "Command execution failed with rc=%d and the output below.".format(rc)
                        Log.e(TAG, message)
                        return null
                    }

                    // The Uri was built before the file existed; it points at the frame only once
                    // FFmpeg has succeeded.
                    return uri
                } else {
                    Log.e(TAG, "Failed to get file path.")
                    return null
                }
            } else {
                Log.e(TAG, "Failed to get file path.")
                return null
            }
        }

        /**
         * Deletes any previous file of that name and pairs it with its FileProvider Uri, or
         * returns null when no Uri can be built.
         */
        private fun createOutputFile(context: Context, fileName: String): Pair<Uri, File>? {
            val file = File(context.externalCacheDir, fileName);
            if (file.exists()) {
                file.delete()
            }
            var uri: Uri? = null
            try {
                uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } catch (e: IllegalArgumentException) {
            }
            return if (uri != null) {
                Pair(uri, file)
            } else {
                Log.e(TAG, "Failed to get file path.")
                null
            }
        }

        /**
         * Writes the bitmap as PNG, which keeps its alpha channel and ignores the quality setting,
         * overwriting any earlier file of that name; use closes the stream even if compress
         * throws.
         */
        private fun createTempFile(context: Context, bitmap: Bitmap, fileName: String): File? {
            val file = File(context.externalCacheDir, fileName);
            if (file.exists()) {
                file.delete()
            }
            val outputStream = FileOutputStream(file)

            outputStream.use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                output.flush()
            }

            return file
        }
    }
}
