/*
 * Runs a profile update and exposes its progress and result as observable state. updateUser first
 * publishes a loading resource, then launches a coroutine that calls the interactor and posts
 * whatever Resource it returns, so observers of userData always see loading before the outcome.
 */
package com.ralrimex.mafia.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.domain.iteractor.IProfileInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

public class UserEditViewModel @Inject constructor(
    private val interactor: IProfileInteractor,
) : BaseViewModel() {

    private val _userData = MutableLiveData<Resource<UserEntity>>()
    val userData: LiveData<Resource<UserEntity>> = _userData

    public fun updateUser(
        name: String,
        email: String,
        cityId: Int,
        sex: String,
        yearOfBirth: Int? = null,
        monthOfBirth: Int? = null,
        dayOfBirth: Int? = null,
    ) {
        // Assigned with value rather than postValue, so this call must happen on the main thread;
        // the loading state is then visible at once, before the coroutine starts.
        _userData.value = Resource.loading()
        launch {
            // postValue is used because it can be called from whatever thread the coroutine runs
            // on.
            _userData.postValue(
                interactor.updateUser(
                    name,
                    email,
                    cityId,
                    sex,
                    yearOfBirth,
                    monthOfBirth,
                    dayOfBirth,
                ),
            )
        }
    }
}
