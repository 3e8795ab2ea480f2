/*
 * Robolectric tests for starting and leaving a new wallpaper. Each test reaches
 * CreateWallpaperActivity from MainActivity, from NewWallpaperFragment, or by starting it
 * directly, then clicks through the UI and checks SPreference and the activity's binding.
 * putImages stores two image keys and assertImagesCleared checks they are gone, which proves that
 * each starting path wipes old images. tapCloseAt, deleteDialog and tapDialogButton work in order:
 * force a step, click the toolbar's close icon, then find the DeleteDialog by tag and answer it.
 * After each click, idle() runs pending main-thread work so the checks see the settled UI.
 */
package com.selritor.cubephotoframe

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdView
import com.selritor.cubephotoframe.CreateFlow.idle
import com.selritor.cubephotoframe.dialog.DeleteDialog
import com.selritor.cubephotoframe.home.MainActivity
import com.selritor.cubephotoframe.home.newWallpaper.NewWallpaperFragment
import com.selritor.cubephotoframe.imageSelection.ImageSelectionActivity
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** New wallpaper, discard, NewWallpaperFragment and ImageSelectionActivity. */
class CreateWallpaperStartTest : AppTest() {

    /**
     * Seeds two image keys so that a later assertImagesCleared proves something was actually
     * removed; the values only need to exist.
     */
    private fun putImages() {
        SPreference.putString(SPreference.BACKGROUND, "file:///android_asset/imgs/back/Default_bg_1.png")
        SPreference.putString(SPreference.IMG1, "/sdcard/side1.png")
    }

    private fun assertImagesCleared() {
        assertFalse(SPreference.hasValue(SPreference.BACKGROUND))
        assertFalse(SPreference.hasValue(SPreference.IMG1))
    }

    private fun startCreate(): CreateWallpaperActivity =
        AndroidStart.start<CreateWallpaperActivity>(
            Intent(ApplicationClass.INSTANCE, CreateWallpaperActivity::class.java)).get()

    /** Step `step` as the background sheet sets it, then a tap on the toolbar's close icon. */
    private fun tapCloseAt(activity: CreateWallpaperActivity, step: Int) {
        // setImagePicked(true, step) puts the activity at any step directly, so close can be
        // tested at each step without walking the flow first.
        activity.setImagePicked(true, step)
        idle()
        // The close icon is taken to be the toolbar's first ImageButton child; first throws if the
        // toolbar has none, which fails the test.
        val toolbar: Toolbar = activity.binding.viewToolbar.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        idle()
    }

    /**
     * The nullable cast returns null when no DeleteDialog is attached, and the tests use that to
     * tell "asked first" from "left without asking".
     */
    private fun deleteDialog(activity: CreateWallpaperActivity) =
        activity.supportFragmentManager.findFragmentByTag("DeleteDialog") as DeleteDialog?

    private fun tapDialogButton(activity: CreateWallpaperActivity, id: Int) {
        // Each !! turns a missing dialog or button into a NullPointerException, so the test fails
        // instead of skipping the click.
        deleteDialog(activity)!!.dialog!!.findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun homeCreateClearsImagesAndOpensFirstStep() {
        val home = AndroidStart.launch<MainActivity>().get()
        putImages()
        // Clearing is checked right after the click, before the started activity is launched, so
        // the images are wiped on the home side.
        home.findViewById<View>(R.id.tvCreateVideo)!!.performClick()
        assertImagesCleared()
        // nextStartedActivity is the Intent that home tried to start; launching it proves the
        // intent opens CreateWallpaperActivity.
        val create = AndroidStart.start<CreateWallpaperActivity>(shadowOf(home).nextStartedActivity).get()
        val b = create.binding
        // Step -1 is the state before any background is picked: new-wallpaper title, Next disabled
        // at alpha 0.6, Back hidden, browse shown, and an AdView in the banner.
        assertEquals(-1, b.currentStep)
        assertEquals(create.getString(R.string.new_wallpaper), b.viewToolbar.tvTitle.text.toString())
        assertFalse(b.btnNext.isEnabled)
        assertEquals(0.6f, b.btnNext.alpha)
        assertEquals(View.GONE, b.btnBack.visibility)
        assertTrue(create.findViewById<View>(R.id.btnBrowse)!!.isShown)
        assertTrue(b.rlBanner.getChildAt(0) is AdView)

        // Next before a background is chosen does nothing.
        b.btnNext.performClick()
        idle()
        assertEquals(-1, b.currentStep)
        // A null nextStartedActivity means no activity was started by the ignored Next click.
        assertNull(shadowOf(create).nextStartedActivity)
        assertTrue(create.findViewById<View>(R.id.btnBrowse)!!.isShown)
    }

    @Test
    fun closeAtStepZeroAsksAndDeleteClearsImagesAndFinishes() {
        val create = startCreate()
        putImages()
        // At step 0 the close icon shows the dialog instead of finishing, so the activity is still
        // alive until Delete is tapped.
        tapCloseAt(create, 0)
        assertFalse(create.isFinishing)
        tapDialogButton(create, R.id.btnDelete)
        assertImagesCleared()
        assertTrue(create.isFinishing)
    }

    @Test
    fun cancelDismissesAndSystemBackAtStepZeroAsksToo() {
        val create = startCreate()
        // Close asks at step 2 as well; Cancel removes the dialog and keeps the activity running.
        tapCloseAt(create, 2)
        tapDialogButton(create, R.id.btnCancel)
        assertNull(deleteDialog(create))
        assertFalse(create.isFinishing)

        // The system back at step 0 asks in the same way as the close icon.
        create.setImagePicked(true, 0)
        create.onBackPressed()
        idle()
        assertTrue(deleteDialog(create)!!.dialog!!.isShowing)
        assertFalse(create.isFinishing)
    }

    @Test
    fun closeAndBackBeforeTheFirstStepLeaveWithoutAsking() {
        val create = startCreate()
        // At step -1 nothing has been picked, so close finishes at once with no dialog.
        tapCloseAt(create, -1)
        assertNull(deleteDialog(create))
        assertTrue(create.isFinishing)

        // A fresh activity is started because the first one is already finishing.
        val again = startCreate()
        // Back at step 1 finishes without a dialog, unlike back at step 0 in the previous test.
        again.setImagePicked(true, 1)
        again.onBackPressed()
        idle()
        assertNull(deleteDialog(again))
        assertTrue(again.isFinishing)
    }

    @Test
    fun newWallpaperFragmentCreateClearsImagesAndOpensCreate() {
        val home = AndroidStart.launch<MainActivity>().get()
        // idle commits the fragment transaction so btnCreate exists before it is looked up.
        home.replaceFragment(R.id.flContent, NewWallpaperFragment.newInstance())
        idle()
        putImages()
        home.findViewById<View>(R.id.btnCreate)!!.performClick()
        assertImagesCleared()
        // Only the target class of the started intent is checked; the activity itself is not
        // launched.
        assertEquals(CreateWallpaperActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun imageSelectionOpensWithToolbar() {
        val activity = AndroidStart.start<ImageSelectionActivity>(
            Intent(ApplicationClass.INSTANCE, ImageSelectionActivity::class.java)).get()
        // isShown is true only if the toolbar and every parent are visible and attached.
        assertTrue(activity.binding.viewToolbar.toolbar.isShown)
    }
}
