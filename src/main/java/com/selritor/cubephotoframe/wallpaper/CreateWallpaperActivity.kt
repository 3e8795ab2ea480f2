/*
 * Runs a step-by-step wallpaper creation flow inside one fragment container, flContent, driven by
 * the data-bound values currentStep and isImagePicked. The screen starts at step -1 with
 * BrowseWallpaperFragment. Callers of setImagePicked move it to step 0. From there the Next button
 * opens the side-image fragment, then the settings fragment, then PreviewActivity. The close
 * button during steps 0 to 2, and back at step 0, open a delete dialog that clears stored images
 * before finishing. A layout bottom sheet is hidden at start and shows a toast for each state
 * change.
 */
package com.selritor.cubephotoframe.wallpaper

import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.cubeSide.CubeSideImagesFragment
import com.selritor.cubephotoframe.databinding.ActivityCreateWallpaperBinding
import com.selritor.cubephotoframe.dialog.DeleteDialog
import com.selritor.cubephotoframe.dialog.DeleteSaveDialog
import com.selritor.cubephotoframe.extension.exitTransition
import com.selritor.cubephotoframe.extension.showToast
import com.selritor.cubephotoframe.extension.startActivity
import com.selritor.cubephotoframe.preview.PreviewActivity
import com.selritor.cubephotoframe.settings.CubeSettingsFragment
import com.selritor.cubephotoframe.utils.Constants
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.devicewallpaper.DeviceWallpaperBottomSheetFragment

/**
 * BaseActivity declares the hooks overridden here (init, getLayout, setListener, process,
 * setLoading) and supplies the binding and the fragment and transition helpers.
 */
class CreateWallpaperActivity : BaseActivity<ActivityCreateWallpaperBinding>() {


    companion object {
        const val TAG = "CreateWallpaperActivity"
    }

    /**
     * Assigned in init; setListener reads it, so init has to run first or the lateinit access
     * throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun init() {
        binding.viewToolbar.title = getString(R.string.new_wallpaper)

        var backIcon = ContextCompat.getDrawable(this, R.drawable.ic_close)
        backIcon?.setTint(ContextCompat.getColor(this, R.color.black))
        binding.viewToolbar.toolbar.navigationIcon = backIcon

        // -1 is the browse stage, outside steps 0 to 2, so closing or going back here leaves
        // without the delete dialog.
        binding.currentStep = -1

        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBottomSheet.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Each time the screen starts, the stored background is reset to an empty string.
        SPreference.putString(SPreference.BACKGROUND, "")
        showBanner(binding.rlBanner)
    }

    override fun getLayout(): Int {
        return R.layout.activity_create_wallpaper
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // A null step counts as -1, so the home button falls through to onBackPressed.
            val currentStep = binding.currentStep ?: -1
            if (currentStep == 0 || currentStep == 1 || currentStep == 2) {
                showDeleteDialog()
            } else {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setListener() {

        binding.viewToolbar.toolbar.setNavigationOnClickListener {
            val currentStep = binding.currentStep ?: -1
            if (currentStep == 0 || currentStep == 1 || currentStep == 2) {
                showDeleteDialog()
            } else {
                onBackPressed()
            }
        }

        // Step 0: pick side images, step 1: cube settings, step 2: preview
        binding.btnNext.setOnClickListener {

            // Each tap advances one step. At step 1 the tap advances only if isImagePicked is
            // true; otherwise nothing happens.
            if (binding.currentStep == 0) {
                binding.currentStep = 1
                replaceFragment(
                    R.id.flContent,
                    CubeSideImagesFragment.newInstance(),
                    true,
                    CubeSideImagesFragment.TAG,
                    FragmentTransition.RIGHT_OPEN_LEFT_CLOSE,
                )
            } else if (binding.currentStep == 1 && binding.isImagePicked == true) {
                binding.currentStep = 2
                replaceFragment(
                    R.id.flContent,
                    CubeSettingsFragment.newInstance(),
                    true,
                    "CubeSideImagesFragment",
                    FragmentTransition.RIGHT_OPEN_LEFT_CLOSE
                )

            } else if (binding.currentStep == 2) {
                val intent = Intent(this, PreviewActivity::class.java)
                // Sends IS_SAVED_PROJECT as true so PreviewActivity can read it.
                intent.putExtra(Constants.INTENT_KEY.IS_SAVED_PROJECT, true)
                startActivity(intent, ActivityTransition.BOTTOM_OPEN)
            }
        }
        binding.tvEditWallpaper.setOnClickListener {
            showBottomSheet()
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Every state, including ones not listed, which go through else, shows a toast
                    // with the state's name.
                    BottomSheetBehavior.STATE_DRAGGING -> this@CreateWallpaperActivity.showToast("STATE_DRAGGING")
                    BottomSheetBehavior.STATE_SETTLING -> this@CreateWallpaperActivity.showToast("STATE_SETTLING")
                    BottomSheetBehavior.STATE_EXPANDED -> this@CreateWallpaperActivity.showToast("STATE_EXPANDED")
                    BottomSheetBehavior.STATE_COLLAPSED -> this@CreateWallpaperActivity.showToast("STATE_COLLAPSED")
                    BottomSheetBehavior.STATE_HIDDEN -> this@CreateWallpaperActivity.showToast("STATE_HIDDEN")
                    else -> this@CreateWallpaperActivity.showToast("OTHER_STATE")
                }
            }


            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

    }

    override fun process() {
        // Sets the first content of the flow at step -1, before any setImagePicked call.
        replaceFragment(
            R.id.flContent,
            BrowseWallpaperFragment.newInstance(),
            false,
            BrowseWallpaperFragment.TAG,
            -1,
        )

    }

    override fun setLoading(isLoading: Boolean) {

    }

    /**
     * Sets both flags together from outside this class. Called with no arguments, it marks an
     * image as picked and sets step 0, the state in which Next opens CubeSideImagesFragment.
     */
    fun setImagePicked(imagePicked: Boolean = true, currentStep: Int = 0) {
        binding.isImagePicked = imagePicked
        binding.currentStep = currentStep
    }

    /**
     * Shows DeviceWallpaperBottomSheetFragment as its own dialog fragment under its TAG. It is
     * separate from the sheet controlled by bottomSheetBehavior.
     */
    fun showBottomSheet() {
                val frg = DeviceWallpaperBottomSheetFragment()
                frg.show(supportFragmentManager, DeviceWallpaperBottomSheetFragment.TAG)
    }

    override fun onBackPressed() {
        // Only step 0 asks for confirmation here. At any other step, default back handling runs
        // and the BOTTOM_CLOSE exit transition plays.
        if ((binding.currentStep ?: -1) == 0) {
            showDeleteDialog()
        } else {
            super.onBackPressed()
            exitTransition(ActivityTransition.BOTTOM_CLOSE)
        }
    }

    private fun showDeleteDialog() {
        val deleteDialog = DeleteDialog()
        deleteDialog.show(supportFragmentManager, DeleteDialog.TAG)
        deleteDialog.isCancelOutOutsideTouch = false
        deleteDialog.positiveClickListener = DialogInterface.OnClickListener { dialogInterface: DialogInterface, which: Int ->
            dialogInterface.dismiss()
            // Confirming clears every stored image through SPreference and then closes the
            // activity; the negative button only dismisses the dialog.
            SPreference.clearAllImages()
            finish()
            exitTransition(ActivityTransition.BOTTOM_CLOSE)
        }
        deleteDialog.negativeClickListener = DialogInterface.OnClickListener { dialogInterface: DialogInterface, which: Int ->
            dialogInterface.dismiss()
        }
    }

    private fun showDeleteSaveDialog() {
        val deleteSaveDialog = DeleteSaveDialog()
        deleteSaveDialog.show(supportFragmentManager, DeleteSaveDialog.TAG)
        deleteSaveDialog.isCancelOutOutsideTouch = false
        deleteSaveDialog.positiveClickListener = DialogInterface.OnClickListener { dialogInterface: DialogInterface, which: Int ->
            dialogInterface.dismiss()
            // The positive button saves the current project before closing. The negative button
            // also closes the activity, but clears stored images only when which is 0.
            SPreference.saveCurrentProject()
            finish()
            exitTransition(ActivityTransition.BOTTOM_CLOSE)
        }
        deleteSaveDialog.negativeClickListener = DialogInterface.OnClickListener { dialogInterface: DialogInterface, which: Int ->
            dialogInterface.dismiss()
            if (which == 0) {
                SPreference.clearAllImages()
            }
            finish()
            exitTransition(ActivityTransition.BOTTOM_CLOSE)
        }
    }
}
