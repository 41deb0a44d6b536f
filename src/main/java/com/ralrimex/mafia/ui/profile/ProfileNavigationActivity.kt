/*
 * Navigation callbacks a host provides for profile destinations, each taking no arguments.
 */
package com.ralrimex.mafia.ui.profile

interface ProfileNavigationActivity {
    fun navigateToMyAddresses()
    fun navigateToEditProfile()
    fun navigateToBonusesInfo()
    fun navigateToDeliveryInfo()
    fun navigateToContacts()
}
