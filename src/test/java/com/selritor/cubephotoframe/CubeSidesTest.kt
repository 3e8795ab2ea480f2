/*
 * Robolectric tests for step 1, where CubeSideImagesFragment lists the cube's six sides and each
 * side's image comes from the gallery. sides() reaches step 1 through CreateFlow and returns the
 * activity with the fragment found by tag. pickFromGallery grants permissions, taps a side's card,
 * then lets CreateFlow answer the gallery request with a result code and, if given, a solid
 * colour. A picked image is checked three ways: the path in SPreference, the Uri bound to the
 * holder, and the pixel Glide actually draws. Next moves to CubeSettingsFragment only once a side
 * has an image.
 */
package com.selritor.cubephotoframe

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.cubeSide.CubeSideImagesFragment
import com.selritor.cubephotoframe.cubeSide.CubeSideImagesRvAdapter
import com.selritor.cubephotoframe.settings.CubeSettingsFragment
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The cube's six side images (step 1). */
class CubeSidesTest : AppTest() {

    /** From the app's start: a bundled background, then Next at step 0. */
    private fun sides(): Pair<CreateWallpaperActivity, CubeSideImagesFragment> {
        val activity = CreateFlow.stepOne(null)
        val sides = activity.supportFragmentManager.findFragmentByTag("CubeSideImagesFragment") as CubeSideImagesFragment
        assertEquals(1, activity.binding.currentStep)
        return activity to sides
    }

    /**
     * The holder at the position comes from CreateFlow, typed as a side holder so its binding can
     * be reached.
     */
    private fun side(list: RecyclerView, position: Int) = CreateFlow.holder<CubeSideImagesRvAdapter.CubeSideImageHolder>(list, position)

    private fun pickFromGallery(activity: Activity, sides: CubeSideImagesFragment, position: Int, resultCode: Int, color: Int? = null): String {
        // grantAll runs before the card tap, so the tap happens with all permissions already
        // granted.
        CreateFlow.grantAll(activity)
        side(sides.binding.rvCubeSideImages, position).binding.cardCubeSide.performClick()
        CreateFlow.idle()
        // Returns the path CreateFlow hands back as the picked file, so tests can compare it with
        // SPreference and the bound Uri.
        return CreateFlow.pickFromGallery(activity, sides, resultCode, color)
    }

    /** Glide loads once the view is laid out and drawn, on its own threads: frames until it shows, or 10 s. */
    private fun shownBitmap(view: ImageView): Bitmap? {
        // 200 rounds of 50 ms make the 10 s limit. Each round advances the main looper by 50 ms of
        // fake time and sleeps 50 ms of real time, so Glide's worker threads can finish and post
        // back. The function returns null if nothing is shown, and the pixel check then fails.
        repeat(200) {
            (view.drawable as? BitmapDrawable)?.let { return it.bitmap }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return null
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sideThreeFromTheGalleryLeadsToTheCubeSettings() {
        val (activity, sides) = sides()
        val list = sides.binding.rvCubeSideImages
        // The titles are side_pos formatted with 1 to 6 for list positions 0 to 5.
        assertEquals((1..6).map { activity.getString(R.string.side_pos, it) },
            (0..5).map { side(list, it).binding.tvSideTitle.text.toString() })
        assertFalse(activity.binding.btnNext.isEnabled)

        // Position 2 is the third side, so its path is stored under IMG3.
        val path = pickFromGallery(activity, sides, 2, Activity.RESULT_OK, Color.MAGENTA)
        assertEquals(path, SPreference.getString(SPreference.IMG3, ""))
        val third = side(list, 2).binding
        assertEquals(Uri.fromFile(File(path)), third.imgPath)
        // The image's parent becomes visible once a side has an image.
        assertEquals(View.VISIBLE, (third.ivSideImage.parent as View).visibility)
        val shown = shownBitmap(third.ivSideImage)
        // A magenta centre pixel shows the gallery file was decoded and drawn, not just that its
        // path was stored.
        assertEquals(Color.MAGENTA, shown?.getPixel(shown.width / 2, shown.height / 2))
        assertTrue(activity.binding.btnNext.isEnabled)

        activity.binding.btnNext.performClick()
        CreateFlow.idle()
        assertEquals(2, activity.binding.currentStep)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.flContent) is CubeSettingsFragment)
    }

    @Test
    fun withoutAnImageNextStaysAtStepOne() {
        val (activity, sides) = sides()
        // A cancelled pick stores nothing under IMG1 and leaves Next disabled.
        pickFromGallery(activity, sides, 0, Activity.RESULT_CANCELED)
        assertFalse(SPreference.hasValue(SPreference.IMG1))
        assertFalse(activity.binding.btnNext.isEnabled)

        activity.binding.btnNext.performClick()
        CreateFlow.idle()
        assertEquals(1, activity.binding.currentStep)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.flContent) is CubeSideImagesFragment)
    }
}
