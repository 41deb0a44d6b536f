/*
 * Groups app-wide constants into nested holder classes whose private constructors block instances,
 * so each constant is reached only through its companion. The groups cover preference keys, action
 * names, formatting and UI values, defaults and adapter view types.
 */
package com.ralrimex.mafia.utils

object GlobalConstants {

    /**
     * These strings are the stored preference keys, so changing any value loses access to data
     * already saved under it.
     */
    class SharedPrefs private constructor() {
        companion object {
            const val KEY_PREF_PIN_CODE = "pref_key_pin_code"
            const val KEY_PREF_TOKEN = "pref_key_pref_token"
            const val KEY_PREF_USER = "pref_key_user"
            /**
             * Unlike its neighbours this key has no pref_key_ prefix; it must keep this exact
             * value to read existing carts.
             */
            const val KEY_PREF_CART = "KEY_PREF_CART"
            const val KEY_PREF_NOTIFICATION_TOKEN = "pref_key_notification_token"
            const val KEY_PREF_SELECTED_RESTAURANTS_CITY = "pref_key_selected_restaurants_city"
            /**
             * SalesActivity reloads its data only when this key changes.
             */
            const val KEY_PREF_SELECTED_PRODUCTS_CITY = "pref_key_selected_products_city"
            const val KEY_PREF_SELECTED_RESTAURANT = "pref_key_selected_restaurant"
            /**
             * This key and the next one hold times in milliseconds that bound the PIN code's
             * validity.
             */
            const val KEY_PREF_PIN_CODE_START_TIME_IN_MILLIS =
                "pref_key_pin_code_start_time"
            const val KEY_PREF_PIN_CODE_EXPR_TIME_IN_MILLIS =
                "pref_key_pin_code_expr_time"
            const val KEY_LAST_DELIVERED_NOTIFICATION_TOKEN =
                "pref_last_delivered_notification_token"
        }
    }

    class Actions private constructor() {
        companion object {
            const val ACTION_INCREMENT = "increment"
            const val ACTION_DECREMENT = "decrement"
        }
    }

    class Global private constructor() {
        companion object {
            const val PIN_CODE_LENGTH = 4
            const val SECOND_IN_MILLIS = 1000L
            const val ALPHA_VIEWS = 0.6f
            const val EMPTY_STRING = ""
            const val NORMAL_ALPHA = 1.0f
            const val INTENT_MAIN_OPEN_BONUSES = "INTENT_MAIN_OPEN_BONUSES"
            const val INTENT_ORDER_ID = "INTENT_ORDER_ID"
            const val INTENT_ORDER_REVIEW = "INTENT_ORDER_REVIEW"

            const val ISO_8601 = "yyyy-MM-dd HH:mm:ss"

            /**
             * Same as ISO_8601 plus milliseconds.
             */
            const val DATER_FORMAT_BACKEND = "yyyy-MM-dd HH:mm:ss.SSS"

            const val DATE_FORMAT = "dd/MM/yyyy"
            const val REMOTE_DATE_FORMAT = "yyyy-MM-dd"
            /**
             * Same pattern as SIMPLE_DATE_FORMAT.
             */
            const val DATE_FORMAT_WITHOUT_SLASH = "ddMMyyyy"
            const val DATE_FORMAT_YEAR = "yyyy"
            const val DATE_FORMAT_MONTH = "MM"
            const val DATE_FORMAT_DAY = "dd"

            const val TIME_FORMAT = "HH:mm"

            const val ORDER_DATE_FORMAT = "dd.MM.yyyy"

            const val SIMPLE_DATE_FORMAT = "ddMMyyyy"

            const val PLUS = "+"

            /**
             * An integer flag value, not a Boolean.
             */
            const val TRUE = 1

            /**
             * A preference key, even though it sits in Global rather than SharedPrefs.
             */
            const val KEY_PREF_USE_TAKE_IT_MYSELF = "KEY_PREF_USE_TAKE_IT_MYSELF"
        }
    }

    class Defaults private constructor() {
        companion object {
            const val DEFAULT_SEX = "M"
            const val DEFAULT_SELECTED_CITY_ID = 1
            const val DEFAULT_SELECTED_PRESENT_ID = 0
            const val DEFAULT_INCREMENT_DECREMENT_VALUE = 1
        }
    }

    /**
     * Values repeat in pairs: 0 and 1 are reused by separate adapters. The same number therefore
     * means product, card or address depending on the adapter.
     */
    class Adapter private constructor() {
        companion object {
            const val ITEM_TYPE_PRODUCT = 0
            const val ITEM_TYPE_FOOTER = 1
            const val ITEM_TYPE_CARD = 0
            const val ITEM_TYPE_ADD_CARD = 1
            const val ITEM_TYPE_ADDRESS = 0
            const val ITEM_TYPE_ADD_ADDRESS = 1
        }
    }
}
