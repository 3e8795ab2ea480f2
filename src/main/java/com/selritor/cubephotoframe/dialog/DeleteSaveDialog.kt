/*
 * Offers delete, cancel or save-draft choices from a data-bound layout. Listeners and the
 * touch-outside flag are read once in onCreateDialog, so they must be set before the fragment is
 * shown. Delete and Cancel share negativeClickListener and differ only in the which value, while
 * Save Draft goes to positiveClickListener.
 */
package com.selritor.cubephotoframe.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.selritor.cubephotoframe.databinding.DialogDeleteSaveBinding

class DeleteSaveDialog : DialogFragment() {
    private var binding: DialogDeleteSaveBinding? = null

    var isCancelOutOutsideTouch = false
    var positiveClickListener: DialogInterface.OnClickListener? = null
    var negativeClickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        binding = DialogDeleteSaveBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = this

        builder.setView(binding?.root)

        // For example, tapping Delete calls negativeClickListener.onClick(dialog, 0) and tapping
        // Cancel calls it with 1. Neither tap dismisses the dialog.
        binding?.btnDelete?.setOnClickListener {
            negativeClickListener?.onClick(dialog,0)
        };

        binding?.btnCancel?.setOnClickListener {
            negativeClickListener?.onClick(dialog,1)
        };

        binding?.btnSaveDraft?.setOnClickListener {
            positiveClickListener?.onClick(dialog,-1)
        };


        val dialog = builder.create()
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelOutOutsideTouch);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return dialog
    }

    companion object {
        const val TAG = "DeleteDialog"
    }
}
