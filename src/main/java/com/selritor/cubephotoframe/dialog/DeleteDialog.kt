/*
 * Asks the user to confirm a deletion with fixed-text Cancel and Delete buttons from a data-bound
 * layout. Listeners and the touch-outside flag are read when onCreateDialog runs, so they must be
 * set before the fragment is shown. Clicks only forward to the listeners, which handle dismissal.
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
import com.selritor.cubephotoframe.databinding.DialogDeleteBinding

class DeleteDialog : DialogFragment() {
    private var binding: DialogDeleteBinding? = null

    var isCancelOutOutsideTouch = false
    var positiveClickListener: DialogInterface.OnClickListener? = null
    var negativeClickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        binding = DialogDeleteBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = this

        builder.setView(binding?.root)

        binding?.btnCancel?.setOnClickListener {
            negativeClickListener?.onClick(dialog,-1)
        };

        binding?.btnDelete?.setOnClickListener {
            positiveClickListener?.onClick(dialog,-1)
        };


        val dialog = builder.create()
        // Copies the fragment's own cancelable flag, so back-press cancelling follows
        // setCancelable on the fragment. The transparent window background lets the layout draw
        // its own shape.
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelOutOutsideTouch);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return dialog
    }

    companion object {
        const val TAG = "DeleteDialog"
    }
}
