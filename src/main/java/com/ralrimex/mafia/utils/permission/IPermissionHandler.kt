package com.ralrimex.mafia.utils.permission

/**
 * showRationale can fire after every denial. onPermissionGranted fires once nothing is left
 * pending.
 */
interface IPermissionHandler {

    /**
     * Triggered after a permission request was denied
     * while shouldShowRequestPermissionRationale is true for a non-granted permission
     * ex: it means that user denied for the first time
     */
    fun showRationale()

    /**
     * Triggered after all of permissions provided successfully
     */
    fun onPermissionGranted()

}
