/*
 * Lets address pages ask their host activity to advance to the next page.
 */
package com.ralrimex.mafia.ui.address

interface AddressNavigationActivity {

    fun navigateForward()

}
