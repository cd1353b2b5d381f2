package com.peldafen.smartcommunity.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object ImageFilePath {
    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context The context.
     * @param uriX The Uri to query.
     */
    @JvmStatic
    fun getPath(context: Context, uriX: Uri?): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uriX)) { // ExternalStorageProvider
            if (isExternalStorageDocument(uriX!!)) {
                val docId = DocumentsContract.getDocumentId(uriX)
                // Ids look like "primary:DCIM/a.jpg", giving the external storage directory +
                // "/DCIM/a.jpg". An id without ":" makes split[1] throw.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }

                // TODO handle non-primary volumes
            } else if (isDownloadsDocument(uriX)) {    // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uriX)
                val contentUri = Uri.parse("content://downloads/public_downloads")
                // The downloads document id must be numeric; otherwise toLong throws
                // NumberFormatException.
                val uri = ContentUris.withAppendedId(contentUri, id.toLong())
                return getDataColumn(context, uri, null, null)
            } else if (isMediaDocument(uriX)) {    // MediaProvider
                val docId = DocumentsContract.getDocumentId(uriX)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                // For any other type contentUri stays null, and getDataColumn then throws on
                // uriX!!.
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                // For "image:42" this selects row _id 42 in the images table.
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uriX!!.scheme, ignoreCase = true)) {    // MediaStore (and general)
            // For Google Photos the last path segment is returned instead of a file path.
            return if (isGooglePhotosUri(uriX)) uriX.lastPathSegment else getDataColumn(context, uriX, null, null)
        } else if ("file".equals(uriX.scheme, ignoreCase = true)) {    // File
            return uriX.path
        }
        return null
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context The context.
     * @param uriX The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private fun getDataColumn(context: Context, uriX: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(
                column
        )
        try {
            // The cursor is closed in finally, even when getColumnIndexOrThrow throws for a
            // provider without the _data column.
            cursor = context.contentResolver.query(uriX!!, projection, selection, selectionArgs,
                    null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Get the display name of the file behind a content:// or file:// Uri.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @return The display name, or an empty string if none is found.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getDisplayName(context: Context, uri: Uri): String {
        val uriString = uri.toString()
        var displayName = ""
        if (uriString.startsWith("content://")) { //This is from the ContentProvider.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when there is no DISPLAY_NAME column, and
                    // getString then throws.
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        } //This is from a File:
        else if (uriString.startsWith("file://")) {
            val file = File(uriString)
            displayName = file.name
        }
        return displayName
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }
}
