/*
 * Shows a generic two-button alert whose message and button titles come from public fields, drawn
 * through a data-bound layout. Callers set the text, listeners and touch-outside flag, then show
 * the fragment. onCreateDialog copies them into the binding once, so later changes do not reach an
 * open dialog. Each button only forwards to its listener, which must dismiss the dialog itself.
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
import com.selritor.cubephotoframe.databinding.DialogCommonBinding

class AppDialog : DialogFragment() {
    private var binding: DialogCommonBinding? = null

    var isCancelOutOutsideTouch = false
    var dialogMessage = ""
    var positiveBtnTitle = ""
    var negativeBtnTitle = ""
    var positiveClickListener: DialogInterface.OnClickListener? = null
    var negativeClickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        binding = DialogCommonBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = this

        builder.setView(binding?.root)

        binding?.message = dialogMessage
        binding?.positiveTitle = positiveBtnTitle
        binding?.negativeTitle = negativeBtnTitle


        // Inside this lambda, dialog is the fragment's dialog, read at click time. Both buttons
        // pass -1 as which, so only the choice of listener tells them apart.
        binding?.btnNegative?.setOnClickListener {
            negativeClickListener?.onClick(dialog,-1)
        };

        binding?.btnPositive?.setOnClickListener {
            positiveClickListener?.onClick(dialog,-1)
        };


        val dialog = builder.create()
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelOutOutsideTouch);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return dialog
    }
}
