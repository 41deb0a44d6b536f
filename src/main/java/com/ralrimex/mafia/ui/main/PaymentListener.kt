/*
 * Callbacks that receive an Intent after a successful payment or self-delivery.
 */
package com.ralrimex.mafia.ui.main

import android.content.Intent

interface PaymentListener {

    fun success(intent: Intent)

    fun addSelfDelivery(intent: Intent)
}
