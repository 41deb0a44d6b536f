/*
 * Declares checks that each take one raw input string and report whether it is acceptable.
 */
package com.ralrimex.mafia.utils.validation

interface IUserValidationUtil {

    fun isPhoneValid(phone: String): Boolean

    fun isEmailValid(email: String): Boolean

    fun isNameValid(name: String): Boolean

    fun isDateValid(input: String): Boolean

    fun isCityValid(city: String): Boolean

}
