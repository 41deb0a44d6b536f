/*
 * Holds the phone-login and profile-form state and exposes each request's result as LiveData. The
 * flow is sendSmsCode, which stores the phone and requests a code, then checkIsCodeValid, which
 * checks a code against that stored phone, then updateUser, which sends the profile, and
 * onAuthSuccess, which decides whether the track button shows. Every request first sets a loading
 * resource on the main thread, then posts the interactor's response from the coroutine.
 */
package com.ralrimex.mafia.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.domain.iteractor.ILoginInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val interactor: ILoginInteractor
) : BaseViewModel() {

    private var phone = ""
    private var name = ""
    private var email = ""
    private var city: CityEntitySmall? = null
    /**
     * Defaults to "M", so it is never empty before the form sets it.
     */
    private var sex: String = "M"
    private var dayOfBirth: Int = 0
    private var monthOfBirth: Int = 0
    private var yearOfBirth: Int = 0
    private var birthDate: Date? = null

    fun getPhone(): String = phone

    fun setPhone(phone: String) {
        this.phone = phone
    }

    fun getName(): String = name

    fun setName(name: String) {
        this.name = name
    }

    fun getEmail(): String = email

    fun setEmail(email: String) {
        this.email = email
    }

    fun getCity(): CityEntitySmall? = city

    fun setCity(city: CityEntitySmall?) {
        this.city = city
    }

    fun getSex(): String = sex

    fun setSex(sex: String) {
        this.sex = sex
    }

    fun getDayOfBirth() = dayOfBirth
    fun setDayOfBirth(dayOfBirth: Int) {
        this.dayOfBirth = dayOfBirth
    }

    fun getMonthOfBirth() = monthOfBirth
    fun setMonthOfBirth(monthOfBirth: Int) {
        this.monthOfBirth = monthOfBirth
    }

    fun getYearOfBirth() = yearOfBirth
    fun setYearOfBirth(yearOfBirth: Int) {
        this.yearOfBirth = yearOfBirth
    }

    fun getBirthDate() = birthDate
    fun setBirthDate(birthDate: Date?) {
        this.birthDate = birthDate
    }

    /**
     * Strips the code only when it leads, so "380501234567" becomes "0501234567", and a phone
     * without "38" is returned unchanged.
     */
    fun getCleanPhone(): String {
        return phone.removePrefix(PHONE_COUNTRY_CODE)
    }

    private val _sendSmsData = MutableLiveData<Resource<Boolean>>()
    private val _checkSmsCode = MutableLiveData<Resource<UserEntity>>()
    private val _userData = MutableLiveData<Resource<UserEntity>>()

    fun getSendSmsData(): LiveData<Resource<Boolean>> = _sendSmsData
    fun getCheckSmsCode(): LiveData<Resource<UserEntity>> = _checkSmsCode
    fun getUserData(): LiveData<Resource<UserEntity>> = _userData

    /**
     * These are exposed mutable so views can write them directly, and nothing in this class sets
     * them.
     */
    val actionButtonTitle = MutableLiveData<String>()
    val isBackButtonVisible = MutableLiveData<Boolean>()
    val isActionButtonEnabled = MutableLiveData<Boolean>()
    val isKeyboardVisible = MutableLiveData<Boolean>()
    private val _showTrackButton = MutableLiveData<Boolean>()
    val showTrackButton: LiveData<Boolean> = _showTrackButton

    fun sendSmsCode(phone: String) {
        _sendSmsData.value = Resource.loading()
        // Stored before the request because checkIsCodeValid reads this field, so sendSmsCode must
        // run first.
        this.phone = phone
        viewModelScope.launch {
            val response = interactor.sendSmsCode(phone)
            _sendSmsData.postValue(response)
        }
    }

    fun checkIsCodeValid(code: String) {
        // Any earlier response carrying data short-circuits, so a different code typed later is
        // not checked again.
        if (_checkSmsCode.value?.data != null) {
            // code is already valid, no need to repeat request
            _checkSmsCode.value = _checkSmsCode.value
            return
        }

        _checkSmsCode.value = Resource.loading()
        launch {
            val response = interactor.checkSmsCode(phone, code)
            _checkSmsCode.postValue(response)
        }
    }

    /**
     * Sends its arguments rather than the stored form fields; birth parts left null are passed on
     * as null.
     */
    fun updateUser(
        name: String,
        email: String,
        cityId: Int,
        sex: String,
        bYear: Int? = null,
        bMonth: Int? = null,
        bDay: Int? = null
    ) {
        _userData.value = Resource.loading()
        launch {
            val response = interactor.updateUser(name, email, cityId, sex, bYear, bMonth, bDay)
            _userData.postValue(response)
        }
    }

    // Метод для перевірки активних замовлень після успішної авторизації
    fun onAuthSuccess() {
        launch {
            val res = interactor.loadActiveOrders()
            // Error, loading, null data or an empty list all yield false, so the button shows only
            // for at least one order.
            val hasOrders = res.status == Resource.Status.SUCCESS && res.data?.isNotEmpty() == true
            _showTrackButton.postValue(hasOrders)
        }
    }

    companion object {
        /**
         * This is the prefix removed by getCleanPhone.
         */
        private const val PHONE_COUNTRY_CODE = "38"
    }
}
