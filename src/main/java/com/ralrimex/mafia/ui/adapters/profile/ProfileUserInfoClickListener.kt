/*
 * Callbacks a profile screen implements for card, address, editing and sign-out actions; both
 * delete calls report their outcome as a Boolean through the passed callback.
 */
package com.ralrimex.mafia.ui.adapters.profile

import com.ralrimex.mafia.data.models.AddressEntity

interface ProfileUserInfoClickListener {
    fun onDeleteCard(id: Int, onCardDeleteResult: (Boolean) -> Unit)
    fun onAddCardClick()
    fun onSignOutClick()
    fun onDeleteAddress(
        newAddresses: Map<String, String>,
        onAddressDeleteResult: (Boolean) -> Unit
    )

    fun onEditClick()
    fun onAddAddressClicked()
    fun onAddressSelected(address: AddressEntity)
}
