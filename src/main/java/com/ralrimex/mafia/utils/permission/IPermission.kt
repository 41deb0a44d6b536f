package com.ralrimex.mafia.utils.permission

import androidx.fragment.app.Fragment

/**
 * Implementations keep state between grantPermissions and onRequestPermissionsResult, so both
 * calls must reach the same instance.
 */
interface IPermission {

    /**
     * @param fragment as a communication platform to perform permission request
     * @param permissionHandler as a communication platform between Permission utility and UI
     * @param permissions is an array of string for further permission check
     */
    fun grantPermissions(
        fragment: Fragment,
        permissionHandler: IPermissionHandler,
        permissions: Array<String>,
    )

    /**
     * Should be called within fragment onRequestPermissionsResult lifecycle method
     * @param fragment is the fragment which performed the permission request
     * @param permissionHandler receives the outcome of the permission request
     * @param requestCode is the request code of the permission request
     * @param grantResults is a IntArray containing grants associated with permission requests
     */
    fun onRequestPermissionsResult(
        fragment: Fragment,
        permissionHandler: IPermissionHandler,
        requestCode: Int,
        grantResults: IntArray,
    )

    /**
     * message and buttonText are string resource ids. The button re-requests the permissions still
     * pending, and nothing happens while this instance's dialog is showing.
     */
    fun showRationaleDialog(
        fragment: Fragment,
        message: Int,
        buttonText: Int
    )

    /**
     * Check if all of the given permissions are granted
     */
    fun isPermissionsGranted(permissions: Array<String>): Boolean
}
