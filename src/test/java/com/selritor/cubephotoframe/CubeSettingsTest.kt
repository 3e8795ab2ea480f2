/*
 * Robolectric tests for step 2 of the create flow, where CubeSettingsFragment offers frames,
 * rotations and size, and for CubeFrameBottomSheetFragment opened over it. CreateFlow builds the
 * activity at a given step and supplies frame names, list taps and idling, and each choice is
 * checked both in SPreference and in the settings binding. Frame lists mix String paths with
 * NativeAd items, so a tap at a position after an ad lands on a frame with a lower number. The
 * frame sheet lives in the settings fragment's childFragmentManager, so it is shown, found and
 * checked for removal there.
 */
package com.selritor.cubephotoframe

import com.google.android.gms.ads.nativead.NativeAd
import com.selritor.cubephotoframe.cubeSide.CubeSideImagesFragment
import com.selritor.cubephotoframe.settings.CubeFrameBottomSheetFragment
import com.selritor.cubephotoframe.settings.CubeFrameRVAdapter
import com.selritor.cubephotoframe.settings.CubeSettingsFragment
import com.selritor.cubephotoframe.utils.SPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cube settings and the frame sheet. */
class CubeSettingsTest : AppTest() {

    @Test
    fun settingsSaveEachChoiceAndComeBackWhenReopened() {
        val activity = CreateFlow.stepTwo()
        // Reaching step 2 changes Next's label to the create string.
        assertEquals(2, activity.binding.currentStep)
        assertEquals(activity.getString(R.string.create), activity.binding.btnNext.text.toString())
        val settings = CreateFlow.settings(activity)!!
        val frames = settings.binding.rvCubeFrames
        val adapter = frames.adapter as CubeFrameRVAdapter
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        // The settings list starts with an empty string meaning no frame, followed by frames 1 to
        // 40 in order; filterIsInstance drops the ads so the order check ignores them.
        assertEquals(listOf("") + (1..40).map { CreateFlow.frame(it) }, items.filterIsInstance<String>())
        // Position 5 is an ad: position 0 is the empty entry, positions 1 to 4 hold frames 1 to 4,
        // and the ad comes next.
        assertEquals(CubeFrameRVAdapter.AD_TYPE, adapter.getItemViewType(5))
        val ads = items.filterIsInstance<NativeAd>()
        // A list of ads the same size as its set means no NativeAd object is placed twice.
        assertEquals(ads.size, ads.toSet().size)

        // Position 7 comes after the ad at 5: frame6.
        CreateFlow.tap(frames, 7)
        assertEquals(CreateFlow.frame(6), SPreference.getString(SPreference.CUBE_FRAME, "?"))
        assertEquals(CreateFlow.frame(6), settings.binding.framePath)
        // Position 0 saves the empty string; the "?" default tells a stored "" apart from a
        // missing key.
        CreateFlow.tap(frames, 0)
        assertEquals("", SPreference.getString(SPreference.CUBE_FRAME, "?"))

        // The saved ints are tab indexes: rotation child 2 saves 2, size tab 1 saves 1, background
        // rotation child 1 saves 1.
        settings.binding.tlCubeRotation.getChildAt(2).performClick()
        settings.binding.tlCubeSize.getTabAt(1)!!.view.performClick()
        settings.binding.tlBGRotation.getChildAt(1).performClick()
        CreateFlow.idle()
        assertEquals(2, SPreference.getInt(SPreference.CUBE_ROTATION, -1))
        assertEquals(1, SPreference.getInt(SPreference.CUBE_SIZE, -1))
        assertEquals(1, SPreference.getInt(SPreference.BG_ROTATION, -1))

        // Back to the sides, Next again: a new settings screen shows the saved choices.
        activity.binding.btnBack.performClick()
        CreateFlow.idle()
        activity.binding.btnNext.performClick()
        CreateFlow.idle()
        // Settings is looked up again because a new fragment instance was created; its tabs must
        // be rebuilt from SPreference.
        val reopened = CreateFlow.settings(activity)!!
        assertEquals(2, reopened.binding.tlCubeRotation.currentTab)
        assertEquals(1, reopened.binding.tlCubeSize.selectedTabPosition)
        assertEquals(1, reopened.binding.tlBGRotation.currentTab)
    }

    @Test
    fun nextAtStepOneWithoutASideImageStays() {
        // stepOne(null) reaches step 1 without a side image, so Next has nothing to accept.
        val activity = CreateFlow.stepOne(null)
        activity.binding.btnNext.performClick()
        CreateFlow.idle()
        assertEquals(1, activity.binding.currentStep)
        // The settings fragment was never added, so the lookup returns null and the sides fragment
        // stays in place.
        assertNull(CreateFlow.settings(activity))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CubeSideImagesFragment") is CubeSideImagesFragment)
    }

    /**
     * The sheet is shown on the settings fragment's child manager under its TAG; idle commits the
     * show, otherwise the lookup returns null and the cast throws.
     */
    private fun showFrameSheet(settings: CubeSettingsFragment): CubeFrameBottomSheetFragment {
        CubeFrameBottomSheetFragment().show(settings.childFragmentManager, CubeFrameBottomSheetFragment.TAG)
        CreateFlow.idle()
        return settings.childFragmentManager.findFragmentByTag(CubeFrameBottomSheetFragment.TAG) as CubeFrameBottomSheetFragment
    }

    @Test
    fun frameSheetAddFrameSavesAndTellsTheSettingsScreen() {
        val settings = CreateFlow.settings(CreateFlow.stepTwo())!!
        val sheet = showFrameSheet(settings)
        val rv = sheet.binding.rvDeviceWallpaper
        val adapter = rv.adapter as CubeFrameRVAdapter
        // The sheet holds exactly 40 frames and no empty entry, so its first ad sits at 4, one
        // place earlier than in the settings list.
        assertEquals(40, (0 until adapter.itemCount).count { adapter.getItem(it) is String })
        assertTrue(adapter.getItem(4) is NativeAd)

        // Position 5 comes after the ad at 4: frame5.
        CreateFlow.tap(rv, 5)
        // A tap only selects a frame; btnAddFrame saves it, passes the path to the settings
        // binding, and dismisses the sheet.
        sheet.binding.btnAddFrame.performClick()
        CreateFlow.idle()
        assertEquals(CreateFlow.frame(5), SPreference.getString(SPreference.CUBE_FRAME, "?"))
        assertEquals(CreateFlow.frame(5), settings.binding.framePath)
        assertNull(settings.childFragmentManager.findFragmentByTag(CubeFrameBottomSheetFragment.TAG))
    }

    @Test
    fun frameSheetClosedSavesNothing() {
        val settings = CreateFlow.settings(CreateFlow.stepTwo())!!
        val sheet = showFrameSheet(settings)
        CreateFlow.tap(sheet.binding.rvDeviceWallpaper, 1)
        sheet.binding.ivClose.performClick()
        CreateFlow.idle()
        // A frame was tapped but the sheet was closed, so the key is still absent and the "?"
        // default comes back.
        assertEquals("?", SPreference.getString(SPreference.CUBE_FRAME, "?"))
        assertNull(settings.childFragmentManager.findFragmentByTag(CubeFrameBottomSheetFragment.TAG))
    }
}
