package com.ralrimex.mafia.ui.main.fragment.address

/**
 * Top-level constants, so other files can use these keys without a class instance.
 */
const val MY_ADDRESS_CHOOSE = "MY_ADDRESS_CHOOSE"
const val MY_ADDRESS_CALLBACK = "MY_ADDRESS_CALLBACK"
