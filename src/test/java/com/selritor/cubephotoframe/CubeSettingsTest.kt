package com.selritor.cubephotoframe

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.selritor.cubephotoframe.cubeSide.CubeSideImagesFragment
import com.selritor.cubephotoframe.settings.CubeFrameBottomSheetFragment
import com.selritor.cubephotoframe.settings.CubeFrameRVAdapter
import com.selritor.cubephotoframe.settings.CubeSettingsFragment
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.BrowseWallpaperFragment
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity
import com.selritor.cubephotoframe.wallpaper.devicewallpaper.DeviceWallpaperBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CreateWallpaperActivity driven to its steps the app's way (shared with PreviewTest). */
object CubeFlow {
    const val BG = "file:///android_asset/imgs/back/Default_bg_1.png"
    const val SIDE = "file:///android_asset/imgs/back/Default_bg_2.png"
    fun frame(n: Int) = "file:///android_asset/imgs/frame/frame$n.png"

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun tap(rv: RecyclerView, position: Int, id: Int = View.NO_ID) {
        rv.scrollToPosition(position)
        idle()
        val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById<View>(id)!!).performClick()
        idle()
    }

    /** Step 0 (a bundled background from the sheet), then Next to step 1; [side] is stored as img1. */
    fun stepOne(side: String?): CreateWallpaperActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = AndroidStart.start<CreateWallpaperActivity>(Intent(app, CreateWallpaperActivity::class.java)).get()
        val fm = activity.supportFragmentManager
        (fm.findFragmentByTag("BrowseWallpaperFragment") as BrowseWallpaperFragment).binding.viewWallpaperDefault.btnBrowse.performClick()
        idle()
        val sheet = fm.findFragmentByTag("DeviceWallpaperFragment") as DeviceWallpaperBottomSheetFragment
        tap(sheet.binding.rvDeviceWallpaper, 0, R.id.ivDeviceWallpaper)
        if (side != null) SPreference.putString(SPreference.IMG1, side)
        activity.binding.btnNext.performClick()
        idle()
        return activity
    }

    fun settings(activity: CreateWallpaperActivity) =
        activity.supportFragmentManager.findFragmentByTag("CubeSettingsFragment") as CubeSettingsFragment?

    /** Step 1 with a side image, then Next to the cube settings (step 2). */
    fun stepTwo(): CreateWallpaperActivity {
        val activity = stepOne(SIDE)
        activity.binding.btnNext.performClick()
        idle()
        return activity
    }
}

/** J9 cube settings and J15 frame sheet. */
class CubeSettingsTest : AppTest() {

    @Test
    fun settingsSaveEachChoiceAndComeBackWhenReopened() {
        val activity = CubeFlow.stepTwo()
        assertEquals(2, activity.binding.currentStep)
        assertEquals(activity.getString(R.string.create), activity.binding.btnNext.text.toString())
        val settings = CubeFlow.settings(activity)!!
        val frames = settings.binding.rvCubeFrames
        val adapter = frames.adapter as CubeFrameRVAdapter
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        assertEquals(listOf("") + (1..40).map { CubeFlow.frame(it) }, items.filterIsInstance<String>())
        assertEquals(CubeFrameRVAdapter.AD_TYPE, adapter.getItemViewType(5))

        // Position 7 comes after the ad at 5: frame6.
        CubeFlow.tap(frames, 7)
        assertEquals(CubeFlow.frame(6), SPreference.getString(SPreference.CUBE_FRAME, "?"))
        assertEquals(CubeFlow.frame(6), settings.binding.framePath)
        CubeFlow.tap(frames, 0)
        assertEquals("", SPreference.getString(SPreference.CUBE_FRAME, "?"))

        settings.binding.tlCubeRotation.getChildAt(2).performClick()
        settings.binding.tlCubeSize.getTabAt(1)!!.view.performClick()
        settings.binding.tlBGRotation.getChildAt(1).performClick()
        CubeFlow.idle()
        assertEquals(2, SPreference.getInt(SPreference.CUBE_ROTATION, -1))
        assertEquals(1, SPreference.getInt(SPreference.CUBE_SIZE, -1))
        assertEquals(1, SPreference.getInt(SPreference.BG_ROTATION, -1))

        // Back to the sides, Next again: a new settings screen shows the saved choices.
        activity.binding.btnBack.performClick()
        CubeFlow.idle()
        activity.binding.btnNext.performClick()
        CubeFlow.idle()
        val reopened = CubeFlow.settings(activity)!!
        assertEquals(2, reopened.binding.tlCubeRotation.currentTab)
        assertEquals(1, reopened.binding.tlCubeSize.selectedTabPosition)
        assertEquals(1, reopened.binding.tlBGRotation.currentTab)
    }

    @Test
    fun nextAtStepOneWithoutASideImageStays() {
        val activity = CubeFlow.stepOne(null)
        activity.binding.btnNext.performClick()
        CubeFlow.idle()
        assertEquals(1, activity.binding.currentStep)
        assertNull(CubeFlow.settings(activity))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CubeSideImagesFragment") is CubeSideImagesFragment)
    }

    private fun showFrameSheet(settings: CubeSettingsFragment): CubeFrameBottomSheetFragment {
        CubeFrameBottomSheetFragment().show(settings.childFragmentManager, CubeFrameBottomSheetFragment.TAG)
        CubeFlow.idle()
        return settings.childFragmentManager.findFragmentByTag(CubeFrameBottomSheetFragment.TAG) as CubeFrameBottomSheetFragment
    }

    @Test
    fun frameSheetAddFrameSavesAndTellsTheSettingsScreen() {
        val settings = CubeFlow.settings(CubeFlow.stepTwo())!!
        val sheet = showFrameSheet(settings)
        val rv = sheet.binding.rvDeviceWallpaper
        val adapter = rv.adapter as CubeFrameRVAdapter
        assertEquals(40, (0 until adapter.itemCount).count { adapter.getItem(it) is String })
        assertTrue(adapter.getItem(4) is NativeAd)

        // Position 5 comes after the ad at 4: frame5.
        CubeFlow.tap(rv, 5)
        sheet.binding.btnAddFrame.performClick()
        CubeFlow.idle()
        assertEquals(CubeFlow.frame(5), SPreference.getString(SPreference.CUBE_FRAME, "?"))
        assertEquals(CubeFlow.frame(5), settings.binding.framePath)
        assertNull(settings.childFragmentManager.findFragmentByTag(CubeFrameBottomSheetFragment.TAG))
    }

    @Test
    fun frameSheetClosedSavesNothing() {
        val settings = CubeFlow.settings(CubeFlow.stepTwo())!!
        val sheet = showFrameSheet(settings)
        CubeFlow.tap(sheet.binding.rvDeviceWallpaper, 1)
        sheet.binding.ivClose.performClick()
        CubeFlow.idle()
        assertEquals("?", SPreference.getString(SPreference.CUBE_FRAME, "?"))
        assertNull(settings.childFragmentManager.findFragmentByTag(CubeFrameBottomSheetFragment.TAG))
    }
}
