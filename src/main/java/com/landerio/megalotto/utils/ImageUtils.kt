/*
 * Reads an image from a content URI, re-encodes it as JPEG at the given quality and returns it as
 * a single-line Base64 string, or null on any failure.
 */
package com.landerio.megalotto.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageUtils {

    fun toBase64(context: Context, uri: Uri, quality: Int = 60): String? {

        return try {
            val stream = context.contentResolver.openInputStream(uri) ?: return null

            stream.use {
                // Returns null when the data can't be decoded as an image; the full bitmap is held
                // in memory at its original size.
                val original: Bitmap =
                    BitmapFactory.decodeStream(it) ?: return null

                val out = ByteArrayOutputStream()

                original.compress(
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    out
                )

                val bytes = out.toByteArray()
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            null
        }
    }
}
