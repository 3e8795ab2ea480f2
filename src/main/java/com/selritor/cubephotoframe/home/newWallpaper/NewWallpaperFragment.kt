/*
 * Shows a single create button. A tap clears all images saved in SPreference, then opens
 * CreateWallpaperActivity with the bottom-open transition, so the editor does not start with
 * images from an earlier session. The other lifecycle hooks do nothing.
 */
package com.selritor.cubephotoframe.home.newWallpaper

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.base.BaseFragment
import com.selritor.cubephotoframe.databinding.FragmentNewWallpaperBinding
import com.selritor.cubephotoframe.extension.startActivity
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity

class NewWallpaperFragment : BaseFragment<FragmentNewWallpaperBinding>() {

    companion object {
        const val TAG = "NewWallpaperFragment"
        fun newInstance(): NewWallpaperFragment {
            return NewWallpaperFragment()
        }
    }

    /* --------- INIT FUNCTIONS ------------ */

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewWallpaperBinding {
        // attachToRoot is false because the fragment's host adds the returned root view itself.
        return FragmentNewWallpaperBinding.inflate(inflater, container, false)
    }

    override fun handleOnConfigurationChanged() {
    }

    override fun init() {
    }

    override fun setListener() {
        binding.btnCreate.setOnClickListener {
            // Stored images are cleared before the launch, so CreateWallpaperActivity reads an
            // empty state.
            SPreference.clearAllImages()
            val intent = Intent(activity, CreateWallpaperActivity::class.java)
            startActivity(intent, BaseActivity.ActivityTransition.BOTTOM_OPEN)
        }
    }

    override fun process() {
    }

    override fun initViewModel() {
    }

}
