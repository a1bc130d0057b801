package com.jaldatra.fitbutler.Helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Scales a picked image down and writes it as a JPEG into the app's cache directory. Does no UI
 * work, so it may run off the main thread.
 */
class ImageCompression(private val context: Context?) {
    companion object {
        private const val MAX_SIZE = 1280
        private const val QUALITY = 80
    }

    /** The path of the written JPEG, or "" when the image cannot be read or written. */
    fun compressImage(path: String?, uri: Uri?): String {
        val context = context ?: return ""
        return try {
            // The first pass reads only the size, without allocating pixels. On failure the sizes
            // stay -1, so the second decode fails too.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            decode(context, path, uri, bounds)
            var sampleSize = 1
            // Halves while the halved image would still reach MAX_SIZE on a side. For example,
            // 4000×3000 gives 2 and decodes 2000×1500, so each side ends below twice MAX_SIZE.
            while (bounds.outWidth / (sampleSize * 2) >= MAX_SIZE || bounds.outHeight / (sampleSize * 2) >= MAX_SIZE) {
                sampleSize *= 2
            }
            // Decodes again from a fresh stream, because the first pass consumed the uri's stream.
            val bitmap = decode(context, path, uri, BitmapFactory.Options().apply { inSampleSize = sampleSize })
                ?: return ""
            // Each call writes a new file, and nothing here deletes it.
            val file = File.createTempFile("compressed_", ".jpg", context.cacheDir)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            file.path
        } catch (e: Exception) {
            ""
        }
    }

    // Reads the file when the path names one, otherwise the uri through the content resolver.
    private fun decode(context: Context, path: String?, uri: Uri?, options: BitmapFactory.Options): Bitmap? =
        if (!path.isNullOrEmpty() && File(path).isFile) {
            BitmapFactory.decodeFile(path, options)
        } else {
            uri?.let { context.contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream, null, options) } }
        }
}
