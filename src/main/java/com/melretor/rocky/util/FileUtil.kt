/*
 * Moves image and video bytes between a Bitmap, content or document URIs, app cache files and the
 * shared gallery. getFilePath encodes a Bitmap to a PNG file in the cache dir. getPathFromUri maps
 * a URI to a filesystem path, sending provider lookups to getDataColumn, which reads the _data
 * column. saveToGallery chooses by SDK level: from Q it writes into a pending MediaStore row
 * through a file descriptor, and before Q it copies into a public directory and then inserts a row
 * for that path. Both gallery routes share the mp4 extension test, the timestamp file name and the
 * chunked copy helpers.
 */
package com.melretor.rocky.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileUtil {

    companion object {

        /**
         * Encodes the bitmap as PNG into a new cache file and returns its path.
         * File.createTempFile uses fileName as the prefix, which must be at least three characters
         * or it throws IllegalArgumentException. It adds generated characters and, because the
         * suffix is null, .tmp, so each call makes a new file.
         */
        @JvmStatic
        fun getFilePath(context: Context, fileName: String, bitmap: Bitmap): String {
            val file: File = File.createTempFile(fileName, null, context.cacheDir)
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so quality 0 does not lower image quality. The whole encoded image
            // is held in memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
            val data: ByteArray = stream.toByteArray()

            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(data)
            fileOutputStream.flush()
            fileOutputStream.close()

            return file.path
        }

        /**
         * Returns a path, or null when uri is null or no branch matches. Document URIs are handled
         * by provider authority. Other content URIs are queried for _data, and file URIs return
         * their own path.
         */
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri?): String? {
            var path: String? = null
            if (uri != null) {
                Log.e("FileUtil", "uri:" + uri.authority)
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    if ("com.android.externalstorage.documents" == uri.authority) {
                        val docId = DocumentsContract.getDocumentId(uri)
                        // Ids here have the form volume:relative path. For example,
                        // primary:DCIM/a.jpg becomes the external storage directory plus
                        // /DCIM/a.jpg, and 1234-5678:Music/x.mp3 becomes
                        // /storage/1234-5678/Music/x.mp3.
                        val split: Array<String> = docId.split(":").toTypedArray()
                        val type = split[0]

                        path = if ("primary".equals(type, ignoreCase = true)) {
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + split[1]
                        } else {
                            "/storage/" + type + "/" + split[1]
                        }
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        val id = DocumentsContract.getDocumentId(uri)
                        // Only a numeric download document id is looked up here. Any other id
                        // leaves the path null.
                        val numericId = id.toLongOrNull()
                        if (numericId != null) {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                numericId
                            )
                            path = getDataColumn(context, contentUri, null, null)
                        }
                    } else if ("com.android.providers.media.documents" == uri.authority) {
                        val docId = DocumentsContract.getDocumentId(uri)
                        // Ids look like image:42. Only the number after the colon is used, as the
                        // _id in the external Files collection, which covers images, video and
                        // audio alike.
                        val split: Array<String> = docId.split(":").toTypedArray()
                        val contentUri: Uri = MediaStore.Files.getContentUri("external")
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(split[1])
                        path = getDataColumn(context, contentUri, selection, selectionArgs)
                    }
                } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                    // Plain content URIs are queried with no selection, so the first row's _data
                    // value is returned.
                    path = getDataColumn(context, uri, null, null)
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    path = uri.path
                }
            }
            return path
        }

        /**
         * Projects only _data and returns the first row's value, or null when the query gives no
         * cursor or no rows. The finally block closes the cursor on every exit, including the
         * early return. getColumnIndexOrThrow throws IllegalArgumentException if the provider has
         * no _data column.
         */
        private fun getDataColumn(
            context: Context, uri: Uri, selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val index: Int = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(index)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * Copies sourceFile into the shared gallery and returns its MediaStore URI, or null on
         * some failures. Android Q and later take the scoped storage route, and older versions
         * write the public directory directly.
         */
        fun saveToGallery(context: Context, sourceFile: File): Uri? {
            val resolver = context.contentResolver
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToGalleryQ(context, sourceFile)
            } else {
                saveToGalleryP(context, sourceFile)
            }
        }

        /**
         * The MediaStore row is inserted first and the bytes are written into it afterwards.
         * IS_PENDING stays 1 during the copy, so other apps do not see a half-written item, and
         * the update after a successful copy sets it to 0.
         */
        private fun saveToGalleryQ(context: Context, sourceFile: File): Uri? {
            val extension = sourceFile.extension

            val type: Uri
            val mimeType: String
            val directory: String
            // Any extension containing mp4 is stored as video/mp4 in Movies, and every other
            // extension is stored as image/jpeg in Pictures.
            val isMp4 = extension.contains("mp4")

            if (isMp4) {
                type = Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                mimeType = "video/mp4"
                directory = Environment.DIRECTORY_MOVIES
            } else {
                type = Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                mimeType = "image/jpeg"
                directory = Environment.DIRECTORY_PICTURES
            }
            val date = Date()
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            // The name is local time plus the source extension, as in yyyyMMdd_HHmmss.mp4. Unlike
            // saveToGalleryP, no check for an existing name is made here.
            val fileName = "${dateFormat.format(date)}.$extension"
            val contentValues = ContentValues()
            if (isMp4) {
                contentValues.put(Video.Media.DISPLAY_NAME, fileName)
                contentValues.put(Video.Media.MIME_TYPE, mimeType)
                contentValues.put(Video.Media.RELATIVE_PATH, directory)
                contentValues.put(Video.Media.IS_PENDING, 1)
            } else {
                contentValues.put(Images.Media.DISPLAY_NAME, fileName)
                contentValues.put(Images.Media.MIME_TYPE, mimeType)
                contentValues.put(Images.Media.RELATIVE_PATH, directory)
                contentValues.put(Images.Media.IS_PENDING, 1)
            }
            val contentResolver = context.contentResolver
            // insert returns null when the provider rejects the row, and nothing has been written
            // at that point.
            val uri: Uri? = contentResolver.insert(type, contentValues)
            if (uri == null) {
                return null
            }
            try {
                // Mode w opens the new item for writing. use closes the descriptor even if copy
                // throws, and the IOException catch below then returns null.
                val file = contentResolver.openFileDescriptor(uri, "w", null)
                if (file == null) {
                    return null
                } else {
                    file.use {
                        copy(sourceFile, it.fileDescriptor)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            val filePath = uri.path
            // Clearing the values first makes the update change only IS_PENDING, which publishes
            // the item.
            contentValues.clear()
            if (isMp4) {
                contentValues.put(Video.Media.IS_PENDING, 0)
            } else {
                contentValues.put(Images.Media.IS_PENDING, 0)
            }

            contentResolver.update(uri, contentValues, null, null)

            // Notify the media scanner about the saved item.
            if (filePath != null) {
                MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
            }

            return uri
        }

        /**
         * Copies sourceFile into the public Movies or Pictures directory, then inserts a
         * MediaStore row that points at the absolute path through the DATA column and asks the
         * scanner to index it. Returns null if the directory cannot be created, otherwise whatever
         * insert returns. IOException and SecurityException are printed and rethrown.
         */
        private fun saveToGalleryP(context: Context, sourceFile: File): Uri? {
            val extension = sourceFile.extension
            val isMp4 = extension.contains("mp4")
            val type = if (isMp4) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
            val cameraDir = Environment.getExternalStoragePublicDirectory(type)

            val cameraPath = cameraDir.path
            val path = File(cameraPath)
            try {
                // mkdirs returns false on failure, so a missing directory that cannot be created
                // ends the save with null.
                if (!path.exists() && !path.mkdirs()) {
                    return null
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
                throw e
            }

            val date = Date()
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            var fileName = "${dateFormat.format(date)}.$extension"
            var destFile = File(path, fileName)
            // Saves in the same second get a numeric suffix. If yyyyMMdd_HHmmss.jpg exists, the
            // next try is yyyyMMdd_HHmmss_1.jpg, then _2, and so on. All tries format the single
            // date, so the timestamp part stays the same.
            var suffix = 1
            while (destFile.exists()) {
                fileName = "${dateFormat.format(date)}_$suffix.$extension"
                destFile = File(path, fileName)
                suffix++
            }
            val filePath = "${path.absolutePath}/$fileName"
            try {
                // If creating or copying fails, the partial destination file is deleted before the
                // exception is rethrown, so no truncated item stays in the folder.
                destFile.createNewFile()
                copy(sourceFile, destFile)
            } catch (e: IOException) {
                if (destFile.exists()) {
                    destFile.delete()
                }
                e.printStackTrace()
                throw e
            }

            val contentResolver = context.contentResolver
            val contentValues = ContentValues().apply {
                if (isMp4) {
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.TITLE, fileName)
                    put(MediaStore.Video.Media.DATA, filePath)
                } else {
                    put(Images.Media.MIME_TYPE, "image/jpeg")
                    put(Images.Media.TITLE, fileName)
                    put(MediaStore.Video.Media.DATA, filePath)
                }
            }
            val insertUri = contentResolver.insert(
                if (isMp4) Video.Media.EXTERNAL_CONTENT_URI else Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
            return insertUri
        }

        /**
         * Streams src into dst in 1024-byte chunks. read returns -1 at end of file, which ends the
         * loop. use closes both streams even on error, and an existing dst is truncated, not
         * appended to.
         */
        @Throws(IOException::class)
        private fun copy(src: File, dst: File) {
            FileInputStream(src).use { `in` ->
                FileOutputStream(dst).use { out ->
                    // Transfer bytes from in to out
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`in`.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                }
            }
        }

        /**
         * Same chunked copy, but the output is a descriptor the caller opened and manages.
         */
        @Throws(IOException::class)
        private fun copy(src: File, dst: FileDescriptor) {
            FileInputStream(src).use { `in` ->
                FileOutputStream(dst).use { out ->
                    // Transfer bytes from in to out
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`in`.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                }
            }
        }

    }



}
