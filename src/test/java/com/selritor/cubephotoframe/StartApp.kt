/*
 * Launches the app's start activity as an AppCompatActivity, measures its window at the current
 * size, draws it into an ARGB_8888 bitmap and saves that as a PNG. It then prints the title and
 * the grid's item count. The qualifiers fix the screen at 360x640 dp and xxhdpi, so the picture
 * always has the same size.
 */
package com.selritor.cubephotoframe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: runs the app as Android starts it, prints what the home screen holds
 * and writes a picture of it to target/start-screen.png. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = AndroidStart.launch<AppCompatActivity>().get()
        val root = activity.window.decorView
        // Measures the decor view at exactly its current width and height; the looper is then
        // idled so posted work runs before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        val png = File("target/start-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val grid = activity.findViewById<RecyclerView>(R.id.rvWallpaper)
        println("Started ${activity.javaClass.simpleName}: \"${activity.supportActionBar?.title}\"")
        // grid is null on a screen without rvWallpaper, and then 0 is printed.
        println("Saved wallpapers in the grid: ${grid?.adapter?.itemCount ?: 0}")
        println("Screen written to ${png.absolutePath}")
    }
}
