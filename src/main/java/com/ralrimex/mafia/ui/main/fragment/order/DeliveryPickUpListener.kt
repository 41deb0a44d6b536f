/*
 * Dialog click handler that switches the order fragment's view model to pick-up delivery.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.ui.dialog.OrderCreateDialogFragment

/**
 * Holds the fragment only to reach its vm when clicked.
 */
class DeliveryPickUpListener(private val fragment: OrderCreateFragment) : OrderCreateDialogFragment.OrderCreateDialogClickListener {
    override fun onClick() {
        fragment.vm.setDeliveryType(DeliveryType.PICK_UP)
    }
}
