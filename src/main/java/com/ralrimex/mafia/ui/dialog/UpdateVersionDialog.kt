/*
 * Builds and shows a dialog that offers an app update. init() creates the AlertDialog, wires the
 * buttons to UpdateCallback and shows it. notClose decides whether the user can leave the dialog.
 */
package com.ralrimex.mafia.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.ralrimex.mafia.databinding.DialogUpdateVersionBinding
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

/**
 * Request app update if have new version of him
 * [notClose] - when true, the close button is hidden and the dialog can't be dismissed
 */
class UpdateVersionDialog(
    private val context: Context,
    private val callback: UpdateCallback,
    private val notClose: Boolean = true,
) {

    private val binding: DialogUpdateVersionBinding = DialogUpdateVersionBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned only in init(). The close listener reads it after that point.
     */
    private lateinit var dialog: AlertDialog

    fun init() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialog = dialogBuilder.create()
        // Outside touches never close this dialog. Only the close button, or the back key when
        // cancelable, can close it.
        dialog.setCanceledOnTouchOutside(false)
        // With notClose true (the default), cancelling is off, so the back key cannot close the
        // dialog either.
        dialog.setCancelable(!notClose)

        // The update button does not dismiss the dialog, so it stays up until the caller acts.
        binding.btnUpdate.setOnClickListener {
            callback.update()
        }
        if (!notClose){
            binding.btnClose.visible()
            binding.btnClose.setOnClickListener {
                // The callback runs before dismiss, so onClose sees the dialog while it is still
                // showing.
                callback.onClose()
                dialog.dismiss()
            }
        } else {
            // Hidden with no listener, so a forced update offers no way out of this dialog.
            binding.btnClose.gone()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    interface UpdateCallback {
        fun update()
        fun onClose()
    }
}
