/*
 * Stateless checks of user-entered text. A phone number is judged by its length once spaces are
 * removed, an email by the Android address pattern, a name by length bounds, a city by being
 * non-empty, and a date by strict dd/MM/yyyy parsing plus a year window.
 */
package com.ralrimex.mafia.utils.validation

import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class UserValidationUtil @Inject constructor(
) : IUserValidationUtil {

    /**
     * Only plain spaces are removed, so a 15-character entry that contains two spaces counts as 13
     * characters and passes.
     */
    override fun isPhoneValid(phone: String): Boolean =
        phone.replace(" ", "").length == REQUIRED_PHONE_NUMBER_LENGTH

    override fun isEmailValid(email: String): Boolean {
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun isNameValid(name: String): Boolean {
        return name.isNotEmpty() && name.length >= MIN_NAME_LENGTH && name.length <= MAX_NAME_LENGTH
    }

    override fun isDateValid(input: String): Boolean {
        var result = false
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            // Non-lenient parsing rejects out-of-range fields such as 31/02 instead of rolling
            // them over into the next month.
            sdf.isLenient = false
            val date = sdf.parse(input)
            val calendar = Calendar.getInstance()
            calendar.time = date

            val year = calendar[Calendar.YEAR]
            // If the current year is Y, only years Y-99 through Y-1 pass, so a date in the current
            // year fails.
            if (year < (Calendar.getInstance()[Calendar.YEAR]) && year > Calendar.getInstance()[Calendar.YEAR] - 100) //check year range
                result = true
        } catch (e: ParseException) {
        }
        return result
    }

    override fun isCityValid(city: String): Boolean {
        return city.isNotEmpty()
    }

    companion object {
        private const val REQUIRED_PHONE_NUMBER_LENGTH = 13
        private const val MIN_NAME_LENGTH = 3
        private const val MAX_NAME_LENGTH = 20
        private const val OLDEST_USER_AGE = 100
    }

}
