/*
 * Saves a rendered View as a PNG in a folder named after the app on external storage, then asks
 * the media scanner to index it. saveBitMap creates the folder when it is missing and draws the
 * view into a bitmap through getBitmapFromView. It then writes the file and passes its path to
 * scanGallery. getStorageFile only builds the folder path and creates nothing.
 */
package com.selritor.cubephotoframe.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import android.view.View
import com.selritor.cubephotoframe.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object LayoutImageUtils {
    private const val TAG = "LayoutImageUtils"
    fun getStorageFile(context: Context): File {
        return File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name))
    }

    /**
     * Returns null when the folder cannot be created or the image cannot be written; only a
     * written file is scanned and returned.
     */
    fun saveBitMap(context: Context, drawView: View): File? {
        val pictureFileDir = getStorageFile(context)
        if (!pictureFileDir.exists()) {
            val isDirectoryCreated = pictureFileDir.mkdirs()
            if (!isDirectoryCreated) {
                Log.i(TAG, "Can't create directory to save the image")
                return null
            }
        }
        // The name is the current time in milliseconds, so saves made in different milliseconds
        // get different files.
        val filename = (pictureFileDir.path + File.separator + System.currentTimeMillis()
            .toString() + ".png")
        val pictureFile = File(filename)
        val bitmap = getBitmapFromView(drawView)
        Bitmap.createScaledBitmap(bitmap, 1200, 1200, false)
        try {
            pictureFile.createNewFile()
            // use closes the stream even when compress or flush throws.
            FileOutputStream(pictureFile).use { oStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream)
                oStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i(TAG, "There was an issue saving the image.")
            return null
        }
        scanGallery(context, pictureFile.absolutePath)
        return pictureFile
    }

    private fun getBitmapFromView(view: View): Bitmap {

        // The bitmap matches the view's current size, so the view must already be laid out,
        // because createBitmap throws for a zero width or height.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        // White is painted first only when the view has no background, so that transparent areas
        // do not stay transparent in the PNG.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    private fun scanGallery(context: Context, path: String) {
        try {
            MediaScannerConnection.scanFile(
                context, arrayOf(path), null
            ) { _, _ -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
