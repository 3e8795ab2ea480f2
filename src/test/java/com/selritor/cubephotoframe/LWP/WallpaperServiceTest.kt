/*
 * Checks the live wallpaper from two sides. createEngine sets the GL ES version the device
 * reports, builds LWPService and creates its GLEngine; the tests then read private GLSurfaceView
 * fields by reflection to see which renderer and GL thread the engine set up. The other tests
 * drive CubeRenderer directly after writing settings to SPreference: a surface lifecycle in each
 * rotation mode, the face bitmaps it makes from photo and frame, and the angle and scale functions
 * that follow the rotation, size and background settings. NATIVE graphics mode gives real bitmap
 * decoding and pixels, which the colour checks depend on.
 */
package com.selritor.cubephotoframe.LWP

import android.app.ActivityManager
import android.content.ContentUris
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.provider.MediaStore
import com.android.internal.view.BaseSurfaceHolder
import com.selritor.cubephotoframe.AppTest
import com.selritor.cubephotoframe.Config
import com.selritor.cubephotoframe.CreateFlow
import com.selritor.cubephotoframe.utils.SPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/** Live wallpaper: the GL engine LWPService makes and what CubeRenderer draws from the saved settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperServiceTest : AppTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val asset = "file:///android_asset/imgs/"
    private val frame = "${asset}frame/frame1.png"

    /** The GLSurfaceView the engine put on its surface (it is the holder's surface callback). */
    private fun glView(engine: GLWallpaperService.GLEngine): GLSurfaceView =
        (engine.surfaceHolder as BaseSurfaceHolder).callbacks.filterIsInstance<GLSurfaceView>().single()

    /**
     * Reads a private GLSurfaceView field by name. Because the cast is unchecked, a wrong T only
     * fails where the value is used, and a field missing from the framework class throws
     * NoSuchFieldException.
     */
    private fun <T> field(view: GLSurfaceView, name: String): T =
        GLSurfaceView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as T

    private fun createEngine(reqGlEsVersion: Int): GLWallpaperService.GLEngine {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 reports ES 2.0
        // and 0x10001 reports 1.1. It is set before the service and engine are built.
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { this.reqGlEsVersion = reqGlEsVersion })
        val service = Robolectric.buildService(LWPService::class.java).create().get()
        val engine = service.onCreateEngine() as GLWallpaperService.GLEngine
        engine.onCreate(engine.surfaceHolder)
        return engine
    }

    @Test
    fun engineDrawsWithCubeRendererOnEs2AndStopsItsGlThreadOnDestroy() {
        val engine = createEngine(0x20000)
        val view = glView(engine)
        assertTrue(field<Any>(view, "mRenderer") is CubeRenderer)
        assertEquals(2, field<Int>(view, "mEGLContextClientVersion"))
        // With this set, GLSurfaceView keeps its EGL context through a pause where the device
        // allows it.
        assertTrue(view.preserveEGLContextOnPause)
        val glThread = field<Thread>(view, "mGLThread")
        assertTrue(glThread.isAlive)
        engine.onDestroy()
        // join waits up to five seconds, so a thread that is still exiting after onDestroy has
        // time to end before isAlive is checked.
        glThread.join(5000)
        assertFalse(glThread.isAlive)
    }

    @Test
    fun engineSetsNoRendererWithoutEs2() {
        val engine = createEngine(0x10001)
        val view = glView(engine)
        // Below ES 2 no renderer is set, and GLSurfaceView starts its GL thread only in
        // setRenderer, so both fields stay null.
        assertNull(field<Any?>(view, "mRenderer"))
        assertNull(field<Thread?>(view, "mGLThread"))
        engine.onDestroy()
    }

    @Test
    fun rendererDrawsSavedProjectInEachRotationMode() {
        SPreference.putString(SPreference.BACKGROUND, "${asset}back/Default_bg_7.png")
        // Face i gets Default_bg_(i+1), so the sixth key holds Default_bg_6, which the images[5]
        // check expects.
        CubeRenderer.FACE_KEYS.forEachIndexed { i, key -> SPreference.putString(key, "${asset}back/Default_bg_${i + 1}.png") }
        SPreference.putString(SPreference.CUBE_FRAME, frame)
        SPreference.putInt(SPreference.BG_ROTATION, 1)
        for (rotation in 0..2) {
            SPreference.putInt(SPreference.CUBE_ROTATION, rotation)
            // rotation % 2 gives sizes 0, 1, 0 for modes 0, 1, 2, so both sizes are drawn.
            SPreference.putInt(SPreference.CUBE_SIZE, rotation % 2)
            // The log is cleared for each mode, so the final check sees only this renderer's
            // messages.
            ShadowLog.clear()
            val renderer = CubeRenderer(context)
            // The GL arguments are null. Drawing once in portrait and once in landscape runs
            // onSurfaceChanged and onDrawFrame for both aspect ratios on one renderer.
            renderer.onSurfaceCreated(null, null)
            renderer.onSurfaceChanged(null, 1080, 1920)
            renderer.onDrawFrame(null)
            renderer.onSurfaceChanged(null, 1920, 1080)
            renderer.onDrawFrame(null)
            assertEquals(rotation, renderer.cubeRotation)
            assertEquals(frame, renderer.frame)
            assertEquals("${asset}back/Default_bg_6.png", renderer.images[5])
            // No message may appear under the CubeRenderer tag, so a problem the renderer only
            // logs still fails the test.
            assertTrue(ShadowLog.getLogsForTag("CubeRenderer").isEmpty())
        }
    }

    private fun assertFramedFace(face: Bitmap, photoColor: Int, frameColor: Int) {
        assertEquals(Config.IMG_SIZE, face.width)
        assertEquals(Config.IMG_SIZE, face.height)
        // x = 2 at mid-height lies in the frame's border, while the centre lies in the photo area,
        // so one pixel from each region shows which image is on top there.
        assertEquals(frameColor, face.getPixel(2, Config.IMG_SIZE / 2))
        assertEquals(photoColor, face.getPixel(Config.IMG_SIZE / 2, Config.IMG_SIZE / 2))
    }

    @Test
    fun facesAreFrameOverPhotoFromAssetFileAndContentUriAndPlainWhenMissing() {
        val renderer = CubeRenderer(context)
        // The expected colours are sampled from the assets themselves, and the next assertion
        // makes sure they differ, so each region check can tell frame from photo.
        val frameColor = context.assets.open("imgs/frame/frame1.png").use { BitmapFactory.decodeStream(it) }.getPixel(2, 64)
        val bgColor = context.assets.open("imgs/back/Default_bg_3.png").use { BitmapFactory.decodeStream(it) }.getPixel(48, 80)
        assertNotEquals(frameColor, bgColor)
        assertFramedFace(renderer.faceBitmap("${asset}back/Default_bg_3.png", frame), bgColor, frameColor)

        val file = CreateFlow.writePng(File(context.cacheDir, "side.png"), Color.BLUE)
        assertFramedFace(renderer.faceBitmap(file.path, frame), Color.BLUE, frameColor)

        // A gallery pick is a MediaStore uri. (Robolectric on JDK 17 can't close a provider's file
        // descriptor without --add-opens java.base/java.io, so the resolver serves the stream.)
        val photo = CreateFlow.writePng(File(context.cacheDir, "gallery.png"), Color.GREEN)
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)
        // The shadow resolver answers a stream request for this uri by calling the supplier, which
        // opens a new stream of the PNG each time.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        assertFramedFace(renderer.faceBitmap(uri.toString(), frame), Color.GREEN, frameColor)

        // A path with no file behind it gives a face of PLAIN_FACE_COLOR at both sampled points,
        // so a missing photo falls back to a plain face instead of throwing.
        val plain = renderer.faceBitmap(File(context.cacheDir, "missing.png").path, frame)
        assertFramedFace(plain, CubeRenderer.PLAIN_FACE_COLOR, CubeRenderer.PLAIN_FACE_COLOR)
    }

    @Test
    fun sizeRotationAndBackgroundRulesFollowTheSettings() {
        val renderer = CubeRenderer(context)
        // Each call writes the three settings, makes the renderer read them again and samples
        // cubeAngles at 1000 and 4000. Any axis whose angle differs between the two samples is an
        // axis that mode turns.
        fun angles(rotation: Int, bgRotation: Int = 0, size: Int = 0): Pair<FloatArray, FloatArray> {
            SPreference.putInt(SPreference.CUBE_ROTATION, rotation)
            SPreference.putInt(SPreference.BG_ROTATION, bgRotation)
            SPreference.putInt(SPreference.CUBE_SIZE, size)
            renderer.readSettings()
            val early = FloatArray(3).also { CubeRenderer.cubeAngles(renderer.cubeRotation, 1000, it) }
            val late = FloatArray(3).also { CubeRenderer.cubeAngles(renderer.cubeRotation, 4000, it) }
            return early to late
        }
        fun changedAxes(p: Pair<FloatArray, FloatArray>) = (0..2).filter { p.first[it] != p.second[it] }

        // Mode 0 keeps every axis still, mode 1 turns only axis 1 and mode 2 turns more than one;
        // size 1 must scale the cube larger than size 0.
        assertEquals(emptyList<Int>(), changedAxes(angles(0, size = 0)))
        val small = CubeRenderer.cubeScale(renderer.cubeSize)
        assertEquals(listOf(1), changedAxes(angles(1, size = 1)))
        assertTrue(CubeRenderer.cubeScale(renderer.cubeSize) > small)
        assertTrue(changedAxes(angles(2)).size > 1)

        // With bgRotation 0 the background angle is the same at both times; with bgRotation 1 it
        // must change.
        assertEquals(CubeRenderer.backgroundAngle(renderer.bgRotation, 1000), CubeRenderer.backgroundAngle(renderer.bgRotation, 4000))
        angles(0, bgRotation = 1)
        assertNotEquals(CubeRenderer.backgroundAngle(renderer.bgRotation, 1000), CubeRenderer.backgroundAngle(renderer.bgRotation, 4000))
    }
}
