/*
 * Asks for runtime permissions through a fragment, keeps the not-yet-granted ones in a holder that
 * lives on this instance across calls, and reports back through IPermissionHandler.
 * grantPermissions adds the missing permissions to the holder and either requests them or reports
 * success at once. The fragment must then pass its results to onRequestPermissionsResult, which
 * drops granted entries by position and either reports success or handles the denial. On denial,
 * the handler's showRationale is called if the system would show a rationale; otherwise an
 * explanation dialog is shown, at most once per instance.
 */
package com.ralrimex.mafia.utils.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralrimex.mafia.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class Permission @Inject constructor(@ApplicationContext private val context: Context) :
    IPermission {

    /**
     * Set after the "don't ask again" explanation is shown and never reset, so that dialog appears
     * at most once for this instance.
     */
    private var isNotAskAgainExplanationShowed = false
    /**
     * Kept so isRationaleShowing can stop a second dialog from opening over the first, and so the
     * button handler can dismiss it.
     */
    private var rationaleDialog: AlertDialog? = null

    /**
     * Entries added by grantPermissions stay until a granted result at the same index removes
     * them, so this state carries over between requests.
     */
    private val nonGrantedPermissionsHolder = PermissionsHolder()

    override fun grantPermissions(
        fragment: Fragment,
        permissionHandler: IPermissionHandler,
        permissions: Array<String>,
    ) {
        // Appends to whatever is still held from earlier calls, so the request below covers those
        // as well.
        nonGrantedPermissionsHolder.addNonGrantedPermissions(getNonGrantedPermissions(permissions))

        if (!nonGrantedPermissionsHolder.isAllPermissionsGranted()) {
            performPermissionRequest(fragment)
        } else {
            permissionHandler.onPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(
        fragment: Fragment,
        permissionHandler: IPermissionHandler,
        requestCode: Int,
        grantResults: IntArray,
    ) {
        // Results carrying any other request code are ignored and leave the held list unchanged.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Grant results are matched to the held list by position, so their order must follow
            // the order of the requested array.
            nonGrantedPermissionsHolder.removeGrantedPermissions(grantResults.asList())

            if (nonGrantedPermissionsHolder.isAllPermissionsGranted()) {
                permissionHandler.onPermissionGranted()
            } else if (grantResults.isNotEmpty()) {
                handlePermissionDenied(fragment, permissionHandler)
            }
        }
    }

    override fun showRationaleDialog(
        fragment: Fragment,
        message: Int,
        buttonText: Int
    ) {
        // Returns without building a new dialog while one is still on screen.
        if (isRationaleShowing()) return

        rationaleDialog =
            AlertDialog.Builder(fragment.context)
                .setMessage(message)
                .setPositiveButton(buttonText) { _, _ ->
                    performPermissionRequest(fragment)
                    // The positive button first re-requests every held permission, then closes the
                    // dialog.
                    rationaleDialog?.dismiss()
                }.create()
        rationaleDialog?.show()
    }

    override fun isPermissionsGranted(permissions: Array<String>): Boolean {
        // Starts as true, so an empty array counts as all granted; once one check fails, && skips
        // the remaining checks.
        var isGranted = true
        permissions.forEach {
            isGranted = isGranted && isPermissionGranted(it)
        }

        return isGranted
    }

    /**
     * False when no dialog has been built yet.
     */
    private fun isRationaleShowing() = rationaleDialog?.isShowing ?: false

    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED

    private fun performPermissionRequest(fragment: Fragment) {
        fragment.requestPermissions(
            nonGrantedPermissionsHolder.getPermissionsAsArray(),
            PERMISSIONS_REQUEST_CODE
        )
    }

    private fun handlePermissionDenied(
        fragment: Fragment,
        permissionHandler: IPermissionHandler,
    ) {
        // True if the system would show a rationale for any held permission, not only for the one
        // just denied.
        if (shouldShowRationale(fragment.requireActivity())) {
            permissionHandler.showRationale()
        } else if (!isNotAskAgainExplanationShowed) {
            // Reached when no rationale applies, which the handler interface describes as the user
            // having chosen not to be asked again.
            showRationaleDialog(fragment, R.string.permission_dont_ask_checked, R.string.all_ok)
            isNotAskAgainExplanationShowed = true
        }
    }

    private fun getNonGrantedPermissions(permissions: Array<String>): MutableList<String> {
        val permissionsList = mutableListOf<String>()

        permissions.forEach { permission ->
            if (!isPermissionGranted(permission)) {
                permissionsList.add(permission)
            }
        }

        return permissionsList
    }

    private fun shouldShowRationale(activity: Activity): Boolean {
        var shouldShowRationale = false
        // Combines the checks with ||, so a single permission needing a rationale is enough.
        nonGrantedPermissionsHolder.getPermissions().forEach { permission ->
            shouldShowRationale =
                shouldShowRationale || ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
        }

        return shouldShowRationale
    }

    class PermissionsHolder {
        private val permissionsList = mutableListOf<String>()

        fun getPermissionsAsArray(): Array<String> = permissionsList.toTypedArray()

        fun getPermissions(): List<String> = permissionsList

        /**
         * An empty list means nothing is pending, which is also the state before any request.
         */
        fun isAllPermissionsGranted() = permissionsList.isEmpty()

        fun addNonGrantedPermissions(nonGrantedPermissions: List<String>) {
            permissionsList.addAll(nonGrantedPermissions)
        }

        fun removeGrantedPermissions(grantResults: List<Int>) {
            // walk backwards so removals don't shift the indices still to be checked
            for (index in grantResults.indices.reversed()) {
                // The size check keeps extra result entries from throwing when there are more
                // results than held permissions.
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED && index < permissionsList.size) {
                    permissionsList.removeAt(index)
                }
            }
        }
    }

    companion object {
        /**
         * Sent with each request and compared on the result, so other requests from the same
         * fragment are not handled here.
         */
        private const val PERMISSIONS_REQUEST_CODE = 99
    }
}
