/*
 * Shows the bundled PrivacyPolicy.pdf asset in a PDF viewer under a toolbar with a back icon and a
 * title; the app logo is hidden. Pages are stacked vertically, scaled to the view width and start
 * at page 0. A page error is shown as a toast with the throwable's message, or an empty message if
 * there is none. The toolbar's home button and the system back button both go through
 * onBackPressed, so the screen always closes with the RIGHT_CLOSE transition.
 */
package com.selritor.cubephotoframe.home

import android.view.MenuItem
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.databinding.ActivityPrivacyPolicyBinding
import com.selritor.cubephotoframe.extension.exitTransition
import com.selritor.cubephotoframe.extension.showToast

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {

    override fun getLayout(): Int = R.layout.activity_privacy_policy

    override fun init() {
        binding.viewToolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.viewToolbar.toolbar.title = getString(R.string.privacy_policy)
        binding.viewToolbar.ivAppLogo.visibility = View.GONE
        // The toolbar becomes the action bar after it is set up, so taps on its navigation icon
        // reach onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.viewToolbar.toolbar)
    }

    override fun process() {
        // The document has no password and loads lazily through load() at the end of this chain.
        binding.pdfViewer
            .fromAsset("PrivacyPolicy.pdf")
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .spacing(0) // in dp
            .autoSpacing(false) // add dynamic spacing to fit each page on its own on the screen)
            .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view)
            .onPageError(OnPageErrorListener { page, t ->
                this@PrivacyPolicyActivity.showToast(t?.message ?: "") }
            )
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)

            .load()

        // Setting z to 1 draws the viewer above siblings that keep the default z of 0.
        binding.pdfViewer.z = 1f
    }

    override fun setListener() {}

    override fun setLoading(isLoading: Boolean) {}
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Toolbar back arrow behaves like the back button
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar arrow through the same path as the back key, so both use the
            // closing transition.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The right-close animation is applied after super has handled the back press.
        exitTransition(ActivityTransition.RIGHT_CLOSE)
    }
}
