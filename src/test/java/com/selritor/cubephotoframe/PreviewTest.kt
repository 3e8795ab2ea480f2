/*
 * Covers confirming a wallpaper and reusing a saved one. answerPicker starts PreviewActivity and
 * checks that it asked the system live wallpaper picker for LWPService. It then feeds back the
 * given result and requires that, either way, the preview starts MainActivity and finishes. One
 * test goes from the create flow to RESULT_OK and checks that the settings were stored as one
 * project, and another cancels and expects nothing saved. The last saves a project, opens it from
 * the home grid, checks that its fields were written back to the current settings, and follows the
 * interstitial ad on each card tap.
 */
package com.selritor.cubephotoframe

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.home.MainActivity
import com.selritor.cubephotoframe.preview.PreviewActivity
import com.selritor.cubephotoframe.utils.SPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Set the wallpaper, and re-apply a saved project. */
class PreviewTest : AppTest() {

    /** Starts the preview the intent names and answers the live wallpaper picker with [result]. */
    private fun answerPicker(intent: Intent, result: Int): PreviewActivity {
        val preview = AndroidStart.start<PreviewActivity>(intent).get()
        val picker = shadowOf(preview).nextStartedActivityForResult
        // receiveResult below finds the request code by matching picker.intent, so the result
        // comes back under this same code.
        assertEquals(4128, picker.requestCode)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
        // The getParcelableExtra form without a class argument is deprecated; the annotation only
        // silences that warning.
        @Suppress("DEPRECATION")
        assertEquals(
            ComponentName("com.selritor.cubephotoframe", "com.selritor.cubephotoframe.LWP.LWPService"),
            picker.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
        shadowOf(preview).receiveResult(picker.intent, result, null)
        // Lets the work posted after the result run, so saving and the start of MainActivity are
        // done before the checks.
        CreateFlow.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        assertTrue(preview.isFinishing)
        return preview
    }

    @Test
    fun createThenWallpaperSetSavesTheProjectAndGoesHome() {
        val activity = CreateFlow.stepTwo()
        // Set just before Next, so the stored project's cubeSize can later be checked as 1.
        SPreference.putInt(SPreference.CUBE_SIZE, 1)
        activity.binding.btnNext.performClick()
        CreateFlow.idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        // A new creation is sent with IS_SAVED_PROJECT true, and together with RESULT_OK this
        // stores one project; the cancel test shows the flag alone saves nothing.
        assertEquals(true, intent.getBooleanExtra("IS_SAVED_PROJECT", false))

        answerPicker(intent, Activity.RESULT_OK)
        val projects = SPreference.getProjects()
        assertEquals(1, projects.length())
        assertEquals(CreateFlow.BG, projects.getJSONObject(0).getString("background"))
        assertEquals(CreateFlow.SIDE, projects.getJSONObject(0).getString("img1"))
        assertEquals(1, projects.getJSONObject(0).getInt("cubeSize"))
    }

    @Test
    fun cancelledPickerSavesNothingButGoesHome() {
        SPreference.putString(SPreference.BACKGROUND, CreateFlow.BG)
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewActivity::class.java)
            .putExtra("IS_SAVED_PROJECT", true)
        answerPicker(intent, Activity.RESULT_CANCELED)
        assertEquals(0, SPreference.getProjects().length())
    }

    @Test
    fun savedCardWritesItsFieldsBackAndPreviewsWithoutSavingAgain() {
        val saved = mapOf(
            "background" to CreateFlow.BG, "img1" to CreateFlow.SIDE, "img2" to "/sdcard/2.jpg", "img3" to "/sdcard/3.jpg",
            "img4" to "/sdcard/4.jpg", "img5" to "/sdcard/5.jpg", "img6" to "/sdcard/6.jpg", "cubeFrame" to CreateFlow.frame(3)
        )
        saved.forEach { (key, value) -> SPreference.putString(key, value) }
        SPreference.putInt("cubeSize", 1)
        SPreference.putInt("cubeRotation", 2)
        SPreference.putInt("bgRotation", 1)
        // The project is saved from the current settings and then the images are cleared, so any
        // values present after the card tap must come from the saved card.
        SPreference.saveCurrentProject()
        SPreference.clearAllImages()

        val home = AndroidStart.launch<MainActivity>().get()
        val grid = home.findViewById<RecyclerView>(R.id.rvWallpaper)!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        CreateFlow.idle()
        val intent = shadowOf(home).nextStartedActivity
        // Only one activity may be started per card tap.
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        // A reopened project previews with the flag false, so confirming it keeps the count at 1
        // instead of adding a copy.
        assertEquals(false, intent.getBooleanExtra("IS_SAVED_PROJECT", true))
        saved.forEach { (key, value) -> assertEquals(key, value, SPreference.getString(key, "")) }
        assertEquals(1, SPreference.getInt("cubeSize", 0))
        assertEquals(2, SPreference.getInt("cubeRotation", 0))
        assertEquals(1, SPreference.getInt("bgRotation", 0))

        answerPicker(intent, Activity.RESULT_OK)
        assertEquals(1, SPreference.getProjects().length())
        // The shown interstitial gave way to a new one (shown, not failed), whose load fails offline:
        // without an ad the card still opens the preview.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Both offline taps must still start the preview, whether or not an ad is ready.
        repeat(2) {
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            CreateFlow.idle()
            assertEquals(PreviewActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
        // Expected tallies: no show failure, because each ad is shown only once. Two dismissals
        // come from the first card tap and the first offline tap, which still had an ad loaded.
        // One "not ready" comes from the last tap, after the offline load failed.
        assertEquals(listOf(0, 2, 1), listOf("Ad failed to show.", "Ad was dismissed.", "The interstitial ad wasn't ready yet.")
            .map { message -> ShadowLog.getLogs().count { it.msg == message } })
    }
}
