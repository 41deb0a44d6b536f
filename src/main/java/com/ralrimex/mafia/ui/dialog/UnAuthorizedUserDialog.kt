/*
 * Builds and shows a dialog from an inflated binding. Calling init() creates the AlertDialog,
 * wires its button to the caller's UnAuthorizedCallback and shows it at once. The dialog closes on
 * an outside touch.
 */
package com.ralrimex.mafia.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.ralrimex.mafia.databinding.DialogUnauthorizedUserBinding

/**
 * Request user to authenticate
 */
class UnAuthorizedUserDialog(private val context: Context, private val callback: UnAuthorizedCallback) {

    private val binding: DialogUnauthorizedUserBinding = DialogUnauthorizedUserBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned only in init(), so reading it before init() runs throws.
     */
    private lateinit var dialog: AlertDialog

    fun init() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(true)

        // The dialog stays open after the callback. Closing it is left to the outside touch.
        binding.btnUpdate.setOnClickListener {
            callback.toAuth()
        }
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    interface UnAuthorizedCallback {
        fun toAuth()
    }
}
