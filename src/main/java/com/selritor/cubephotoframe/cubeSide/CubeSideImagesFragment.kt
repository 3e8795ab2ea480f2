/*
 * Shows the six cube sides in a two-column grid and lets the user pick an image for one side from
 * the camera or the gallery. A tap records the side's position in pickSide and opens the picker
 * dialog, with this fragment as its listener. onCameraClick or onGalleryClick then launches the
 * pick, and onActivityResult hands a successful path to setSidePath. setSidePath stores the path
 * under that side's key, refreshes that one grid item and re-checks whether the host activity may
 * move on. process reloads all six stored paths each time it runs, and init must run before
 * setListener and process because both read the lateinit adapter.
 */
package com.selritor.cubephotoframe.cubeSide

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.selritor.cubephotoframe.base.BaseFragment
import com.selritor.cubephotoframe.databinding.FragmentCubeSideImagesBinding
import com.selritor.cubephotoframe.dialog.PicturePickChooserDialog
import com.selritor.cubephotoframe.imageSelection.ImagePickHelper
import com.selritor.cubephotoframe.utils.Constants
import com.selritor.cubephotoframe.utils.OnItemClickListener
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity

/**
 * Step 1: the six sides of the cube. Side N's image path is stored under "imgN".
 */
class CubeSideImagesFragment : BaseFragment<FragmentCubeSideImagesBinding>(),
    PicturePickChooserDialog.OnPictuerPickOptionClickListener {

    /**
     * Created in init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CubeSideImagesRvAdapter
    /**
     * Set when the camera is launched and read when its result arrives; if it is null or empty at
     * that point, the camera result is ignored.
     */
    private var cameraPickPath: String? = null

    /**
     * The side (0..5) whose image is being picked.
     */
    private var pickSide = 0

    /**
     * The array index maps grid position to preference key: position 0 uses IMG1 and position 5
     * uses IMG6. pickSide indexes this array, so reordering it changes which side each tile saves
     * to.
     */
    private val sideKeys = arrayOf(
        SPreference.IMG1,
        SPreference.IMG2,
        SPreference.IMG3,
        SPreference.IMG4,
        SPreference.IMG5,
        SPreference.IMG6
    )

    companion object {
        const val TAG = "CubeSideImagesFragment"
        // Takes no arguments; everything the fragment shows comes from the stored preferences.
        fun newInstance(): CubeSideImagesFragment {
            return CubeSideImagesFragment()
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentCubeSideImagesBinding {
        return FragmentCubeSideImagesBinding.inflate(inflater, container, false)
    }

    override fun init() {
        adapter = CubeSideImagesRvAdapter()
        // Two columns, so the six sides lay out as three rows.
        binding.rvCubeSideImages.layoutManager = GridLayoutManager(context, 2)
        binding.rvCubeSideImages.adapter = adapter
    }

    override fun setListener() {
        adapter.onItemClickListener = object : OnItemClickListener<CubeSideImagesRvAdapter.CubeSideImageHolder> {
            override fun onItemClicked(view: View, holder: CubeSideImagesRvAdapter.CubeSideImageHolder) {
                // The holder's position at the moment of the click; with six items it falls in
                // 0..5, so it indexes sideKeys directly.
                pickSide = holder.layoutPosition
                // This fragment is passed as the listener, so the dialog's camera and gallery
                // choices come back to onCameraClick and onGalleryClick.
                ImagePickHelper.showImagePickerDialog(this@CubeSideImagesFragment, childFragmentManager, this@CubeSideImagesFragment)
            }
        }
    }

    override fun process() {
        // Read again each time the view is created, so coming back from step 2 shows the stored
        // images.
        val pathList = ArrayList<String>()
        for (key in sideKeys) {
            // A side with nothing stored gets "", which the adapter shows as an empty tile.
            pathList.add(SPreference.getString(key, ""))
        }
        adapter.setData(pathList, true)
        // Decides from the stored values, not from the adapter list.
        notifyImagePicked()
    }

    /**
     * The preference is written before notifyImagePicked, which reads the preferences. In the
     * other order, the first pick would still leave the host seeing no image.
     */
    private fun setSidePath(path: String) {
        SPreference.putString(sideKeys[pickSide], path)
        adapter.setItem(pickSide, path)
        notifyImagePicked()
    }

    /**
     * Next leaves step 1 only once at least one side has an image.
     */
    private fun notifyImagePicked() {
        // any stops at the first key with a value. For example, with only IMG4 set it returns true
        // after four checks, and with none set it returns false. A host that is not
        // CreateWallpaperActivity gets no call.
        val picked = sideKeys.any { SPreference.hasValue(it) }
        (activity as? CreateWallpaperActivity)?.setImagePicked(picked, 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwards every permission result, with the same fragment manager and listener that the
        // picker dialog uses.
        ImagePickHelper.onRequestPermission(this, requestCode, permissions, grantResults, childFragmentManager, this)
    }

    override fun onCameraClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        // Each camera launch replaces the previously remembered path.
        cameraPickPath = ImagePickHelper.launchCameraIntent(this)
    }

    override fun onGalleryClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        ImagePickHelper.launchGalleryIntent(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick changes nothing, and request codes other than the two below
        // are ignored.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                Constants.REQUEST_CODE.CAMERA_PICK -> {
                    // The camera writes to the path chosen when it was launched.
                    if (!cameraPickPath.isNullOrEmpty()) setSidePath(cameraPickPath!!)
                }
                Constants.REQUEST_CODE.GALLERY_PICK -> {
                    // context!! throws if the fragment is detached; a null or empty path is
                    // skipped, so the side keeps its old image.
                    val filePath = ImagePickHelper.getRealFilePath(context!!, data?.data)
                    if (!filePath.isNullOrEmpty()) setSidePath(filePath)
                }
            }
        }
    }

    /**
     * Nothing is done on a configuration change; process rebuilds the grid from preferences when
     * the view is created again.
     */
    override fun handleOnConfigurationChanged() {
    }

    override fun initViewModel() {
    }
}
