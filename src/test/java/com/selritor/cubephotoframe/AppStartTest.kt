/*
 * Starts the app from its launcher intent and checks the home screen and the app-open ad. One test
 * expects MainActivity, titled with app_name, with an empty wallpaper grid. Another expects one
 * grid card per saved project. The last one stops and restarts home and looks for the ad's log
 * line.
 */
package com.selritor.cubephotoframe

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.home.MainActivity
import com.selritor.cubephotoframe.utils.SPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** Start and the app-open ad. */
class AppStartTest : AppTest() {

    /**
     * The card count is the adapter's item count for rvWallpaper, so it counts items rather than
     * laid-out views.
     */
    private fun savedWallpaperCount(activity: AppCompatActivity): Int =
        activity.findViewById<RecyclerView>(R.id.rvWallpaper)!!.adapter!!.itemCount

    @Test
    fun launcherShowsHomeWithEmptyGrid() {
        val activity = AndroidStart.launch<AppCompatActivity>().get()
        assertTrue(activity is MainActivity)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
        assertEquals(0, savedWallpaperCount(activity))
    }

    @Test
    fun gridHasOneCardPerSavedProject() {
        // A background is set first so that there is something to save; the test expects each of
        // the two saves to add one card, giving 2.
        SPreference.putString(SPreference.BACKGROUND, "file:///android_asset/imgs/back/Default_bg_1.png")
        SPreference.saveCurrentProject()
        SPreference.saveCurrentProject()
        val activity = AndroidStart.launch<AppCompatActivity>().get()
        assertEquals(2, savedWallpaperCount(activity))
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesToTheForeground() {
        val home = AndroidStart.launch<MainActivity>()
        // Stopping home and letting a second pass on the main looper sends the app to the
        // background, so the restart counts as coming to the foreground.
        home.pause().stop()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Clears earlier log lines so that only messages from the restart are checked.
        ShadowLog.clear()
        home.restart().resume()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").any { it.msg == "App open ad showed fullscreen content." })
    }
}
