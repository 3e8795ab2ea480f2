/*
 * Hosts the home screen: it installs the toolbar as the action bar with a custom overflow icon,
 * shows a banner in rlBanner, and places SavedWallpaperFragment in flContent. Choices from the
 * home options menu lead to the privacy policy screen, which opens with RIGHT_OPEN to match the
 * RIGHT_CLOSE it uses when leaving, or to the store listing, or to a share sheet.
 */
package com.selritor.cubephotoframe.home

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.databinding.ActivityMainBinding
import com.selritor.cubephotoframe.extension.getAppURL
import com.selritor.cubephotoframe.extension.redirectToAppOnPlayStore
import com.selritor.cubephotoframe.extension.shareData
import com.selritor.cubephotoframe.extension.startActivity
import com.selritor.cubephotoframe.wallpaper.saved.SavedWallpaperFragment

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /* --------- INIT FUNCTIONS ------------ */

    override fun getLayout(): Int = R.layout.activity_main

    override fun init() {
        setSupportActionBar(binding.viewToolbar.toolbar)
        // The overflow icon is changed only when setSupportActionBar has produced an action bar;
        // if it is null, the default icon stays.
        supportActionBar?.run {
            //changing the overflow menu icon
            binding.viewToolbar.toolbar.overflowIcon =
                ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_menu_hoz)
        }

        showBanner(binding.rlBanner)
    }

    override fun setListener() {

    }

    override fun process() {
        // Puts the saved-wallpaper list into flContent as the home screen's only content.
        replaceFragment(
            R.id.flContent,
            SavedWallpaperFragment.newInstance(),
            false,
            "",
            -1
        )
    }

    /* ----------------------------------- MENU RELATED VARIABLES & FUNCTIONS ----------------------------------------- */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the home menu items to the menu that onCreateOptionsMenu receives; the result from
        // super decides whether the menu is shown.
        menuInflater.inflate(R.menu.home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Ids not matched here get no handling of their own and only reach super.
        when (item.itemId) {
            R.id.menuPrivacy -> {
                startActivity(
                    Intent(this, PrivacyPolicyActivity::class.java),
                    ActivityTransition.RIGHT_OPEN
                )
            }


            R.id.menuRateApp -> {
                startActivity(redirectToAppOnPlayStore())
            }

            R.id.menuShare -> {
                // The app_share format string gets two arguments in this order: the app name, then
                // the app URL.
                val msg = getString(
                    R.string.app_share, getString(R.string.app_name),
                    getAppURL()
                )

                shareData(msg)
            }
        }


        // Each selection reaches super and its result is returned, whether or not one of the
        // branches above handled it.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Through safe calls, a null tab, or a custom view without tvTitle, leaves the background or
     * the title color (or both) unchanged. A selected tab gets the rounded background and a pink
     * title; an unselected one gets a gray background and a dark gray title.
     */
    private fun setSelectedTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        val title: TextView? = tab?.customView?.findViewById(R.id.tvTitle)
        if (isSelected) {
            tab?.customView?.setBackgroundResource(R.drawable.drawable_rect_corner_bg)
            title?.setTextColor(ContextCompat.getColor(this, R.color.pink))
        } else {
            tab?.customView?.setBackgroundColor(ContextCompat.getColor(this, R.color.gray))
            title?.setTextColor(ContextCompat.getColor(this, R.color.dark_gray))
        }
    }



    override fun setLoading(isLoading: Boolean) {}
}
