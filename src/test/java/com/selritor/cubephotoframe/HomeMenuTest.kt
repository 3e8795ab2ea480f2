/*
 * Drives the home toolbar's overflow menu and checks what each item starts. pickMenuItem launches
 * MainActivity, fires the item by id, drains the main looper and returns the next intent the
 * activity started. The privacy test passes that intent to a new PrivacyPolicyActivity and checks
 * its screen. The rate and share tests check the intent's action, data and extras directly.
 */
package com.selritor.cubephotoframe

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.selritor.cubephotoframe.home.MainActivity
import com.selritor.cubephotoframe.home.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Privacy policy, rate app, share: the home toolbar's overflow menu. */
class HomeMenuTest : AppTest() {

    /** Picks an overflow item of the home toolbar as a tap does and returns the intent it started. */
    private fun pickMenuItem(id: Int): Intent {
        val home = AndroidStart.launch<MainActivity>().get()
        home.binding.viewToolbar.toolbar.menu.performIdentifierAction(id, 0)
        // Idling the main looper runs any work the menu handler posted, so a start queued that way
        // is recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home).nextStartedActivity
    }

    private fun openPrivacyPolicy(): PrivacyPolicyActivity =
        AndroidStart.start<PrivacyPolicyActivity>(pickMenuItem(R.id.menuPrivacy)).get()

    private fun navButton(toolbar: Toolbar) =
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }

    @Test
    fun privacyPolicyShowsToolbarAndPdfAndBackArrowCloses() {
        val policy = openPrivacyPolicy()
        val toolbar = policy.binding.viewToolbar.toolbar
        assertEquals(policy.getString(R.string.privacy_policy), policy.supportActionBar!!.title)
        // isShown needs the button and all its ancestors to be visible, so this checks the arrow
        // is really on screen, not just that an icon was set.
        assertTrue(toolbar.navigationIcon != null && navButton(toolbar).isShown)
        assertTrue(policy.binding.pdfViewer.isShown)
        navButton(toolbar).performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun rateAppOpensStorePage() {
        val intent = pickMenuItem(R.id.menuRateApp)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.selritor.cubephotoframe"), intent.data)
    }

    @Test
    fun shareSendsAppNameAndStoreUrl() {
        val intent = pickMenuItem(R.id.menuShare)
        val app = ApplicationClass.INSTANCE
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        // The expected text uses the same string resource filled with the app name and the web
        // store URL, so it depends on the arguments, not on the wording.
        assertEquals(
            app.getString(R.string.app_share, app.getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=com.selritor.cubephotoframe"),
            intent.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
