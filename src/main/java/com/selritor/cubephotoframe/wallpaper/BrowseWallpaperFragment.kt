/*
 * Shows the wallpaper background image and lets the user replace it from the camera or the
 * gallery. The browse button asks the hosting CreateWallpaperActivity to open its bottom sheet.
 * process() shows the BACKGROUND value stored in SPreference. An activity-scoped
 * BackgroundWallpaperViewModel pushes later paths into the binding. Permission and activity
 * results are routed through ImagePickHelper. Once an image is loaded or picked, the activity is
 * told that slot 0 is filled.
 */
package com.selritor.cubephotoframe.wallpaper

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selritor.cubephotoframe.ApplicationClass
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseFragment
import com.selritor.cubephotoframe.databinding.FragmentCreateWallpaperBinding
import com.selritor.cubephotoframe.dialog.PicturePickChooserDialog
import com.selritor.cubephotoframe.imageSelection.ImagePickHelper
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.model.BackgroundWallpaperViewModel

class BrowseWallpaperFragment : BaseFragment<FragmentCreateWallpaperBinding>(),
    PicturePickChooserDialog.OnPictuerPickOptionClickListener {

    private lateinit var viewModel: BackgroundWallpaperViewModel

    companion object{
        const val TAG = "BrowseWallpaperFragment"
        fun newInstance(
        ): BrowseWallpaperFragment {
            return BrowseWallpaperFragment()
        }
    }

    override fun setView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCreateWallpaperBinding {
        return FragmentCreateWallpaperBinding.inflate(inflater, parent, false)
    }

    override fun init() {
        binding.setCornerRadius(resources.getDimension(R.dimen.size_12))
        // context!! throws if the fragment is not attached when init runs.
        binding.setPlaceHolder(ContextCompat.getDrawable(context!!, R.drawable.drawable_ph_image))
        loadInterstitialAd(TAG, true)
    }

    override fun setListener() {
        binding.viewWallpaperDefault.btnBrowse.setOnClickListener {
            // Clicks do nothing when the host is any other activity.
            if (activity is CreateWallpaperActivity){
                (activity as CreateWallpaperActivity).showBottomSheet()
            }
        }
    }

    override fun process() {
        // The binding gets the stored value even when it is empty. The activity is only notified
        // for a non-empty path.
        val bg = SPreference.getString(SPreference.BACKGROUND, "")
        binding.setImageUri(bg)
        if (!TextUtils.isEmpty(bg))
            (activity as? CreateWallpaperActivity)?.setImagePicked(true, 0)
    }

    override fun initViewModel() {
        activity?.let {
            // Using the activity as the owner shares one ViewModel instance across that activity
            // and its fragments. A path posted there by another screen therefore reaches this
            // binding.
            viewModel = ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory.getInstance(
                ApplicationClass.INSTANCE)).get(BackgroundWallpaperViewModel::class.java)
            viewModel.backgroundPathLiveData.observe(this){ path ->
                binding.setImageUri(path)
            }
        }
    }

    override fun handleOnConfigurationChanged() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passes this fragment and its child fragment manager so ImagePickHelper can go on with
        // the pick after the permission answer.
        ImagePickHelper.onRequestPermission(
            this,
            requestCode,
            permissions,
            grantResults,
            childFragmentManager,
            this
        )
    }

    /**
     * Runs for every result. The path is null when the fragment has no context, and the activity
     * is marked as having slot 0 picked either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = context?.let {
            ImagePickHelper.onActivityResult(it, requestCode, resultCode, data)
        }
        binding.setImageUri(path)
        (activity as? CreateWallpaperActivity)?.setImagePicked(true, 0)
    }


    /**
     * Called by PicturePickChooserDialog. The picked image comes back through onActivityResult.
     */
    override fun onCameraClick(dialog: Dialog?, v: View) {
        ImagePickHelper.launchCameraIntent(this)
    }

    override fun onGalleryClick(dialog: Dialog?, v: View) {
        ImagePickHelper.launchGalleryIntent(this)
    }
}
