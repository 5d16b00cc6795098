package com.landerio.megalotto.utils

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {

    /**
     * Copies the content behind uri into a file in the cache folder, so it can be uploaded as a
     * File. Returns null when the stream cannot be opened.
     */
    fun getFile(context: Context, uri: Uri): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // A fresh name per call keeps an earlier pick from being overwritten mid-upload.
        val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
