/*
 * Shows a full-width, title-less sheet with camera and gallery options and reports the chosen one
 * to a single listener. The fragment itself handles clicks on both option views and routes by view
 * id to the matching interface method. It passes its current dialog so the receiver can dismiss
 * it, because the dialog never closes on its own. The listener field must be set before a click
 * arrives, or the tap is ignored.
 */
package com.selritor.cubephotoframe.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.databinding.DialogPicturePickChooserBinding

class PicturePickChooserDialog : DialogFragment(), View.OnClickListener {

    var onPicturePickOptionClickListener :OnPictuerPickOptionClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached. requestFeature must come before
        // setContentView, or the window throws.
        val dialog = Dialog(context!!)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var binding = DialogPicturePickChooserBinding.inflate(LayoutInflater.from(context),null, false)

        dialog.setTitle(R.string.choose_option)
        dialog.setContentView(binding.root)
        // Full screen width, with height following the content; set after setContentView, which
        // gives a floating window wrap-content sizes.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT

        binding.tvOptCamera.setOnClickListener(this)
        binding.tvOptGallery.setOnClickListener(this)
        return dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvOptCamera ->    onPicturePickOptionClickListener?.onCameraClick(dialog,v)
            R.id.tvOptGallery ->  onPicturePickOptionClickListener?.onGalleryClick(dialog,v)
        }
    }

    interface OnPictuerPickOptionClickListener{
        fun onCameraClick(dialog: Dialog?,v: View)
        fun onGalleryClick(dialog: Dialog?,v: View)
    }

}
