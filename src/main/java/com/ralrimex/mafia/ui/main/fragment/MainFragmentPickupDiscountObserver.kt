/*
 * Reacts to pickup discount results by switching the fragment's progress bar and discount button
 * on or off.
 */
package com.ralrimex.mafia.ui.main.fragment

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CheckActivePickupDiscount
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

internal class MainFragmentPickupDiscountObserver(
    private val fragment: MainFragment
) : (Resource<CheckActivePickupDiscount?>) -> Unit {
    override fun invoke(resource: Resource<CheckActivePickupDiscount?>) {
        // Hide the spinner first so every state except LOADING ends with it hidden.
        fragment.binding.progressBar.gone()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Null data or an inactive discount both hide the button.
                if (resource.data?.active == true) {
                    fragment.binding.btnPickUp50.visible()
                } else {
                    fragment.binding.btnPickUp50.gone()
                }
            }
            // While loading, the button keeps whatever visibility it already had.
            Resource.Status.LOADING -> {
                fragment.binding.progressBar.visible()
            }
            else -> {
            }
        }
    }
}
