package com.ralrimex.mafia.ui.main.fragment.order

/**
 * Each key's value equals its own name, so renaming one changes the stored key.
 */
const val DELIVERY_STING_ADD = "DELIVERY_STING_ADD"

const val DELIVERY_STING_ADD_OPTIONAL = "DELIVERY_STING_ADD_OPTIONAL"

const val DELIVERY_STING_FREE = "DELIVERY_STING_FREE"
