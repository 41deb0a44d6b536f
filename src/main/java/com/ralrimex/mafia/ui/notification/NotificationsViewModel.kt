/*
 * Holds notification state for the screen. Each load or read request first sets a loading Resource
 * synchronously, then launches a coroutine that calls the interactor and posts its result.
 * Single-item and mark-all reads report through the same LiveData, so an observer of
 * notificationRead sees both kinds of result on one stream.
 */
package com.ralrimex.mafia.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification
import com.ralrimex.mafia.data.remote.response.NotificationReadResponse
import com.ralrimex.mafia.domain.iteractor.IMainInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val interactor: IMainInteractor
) : BaseViewModel() {

    private val _notificationsData: MutableLiveData<Resource<List<NotificationEntity>>> = MutableLiveData()
    val notificationsData: LiveData<Resource<List<NotificationEntity>>> get() = _notificationsData

    private val _notificationRead: MutableLiveData<Resource<NotificationReadResponse>> = MutableLiveData()
    val notificationRead: LiveData<Resource<NotificationReadResponse>> get() = _notificationRead

    /**
     * Fire-and-forget: the interactor's result is discarded, and nothing is posted to observers.
     */
    fun sendDataToEsputnik(esputnikToken: EsputnikUpdateNotification, interactionId: String) {
        // Runs in the view model's own coroutine scope (BaseViewModel)
        launch {
            interactor.sendDataToEsputnik(esputnikToken, interactionId)
        }
    }

    fun getNotifications() {
        // The value is set directly on the calling thread, so this must run on the main thread;
        // the result arrives later through postValue.
        _notificationsData.value = Resource.loading()
        viewModelScope.launch {
            val notificationResponse = interactor.getNotificationList()
            _notificationsData.postValue(notificationResponse)
        }
    }

    fun readNotification(id: Int) {
        _notificationRead.value = Resource.loading()
        viewModelScope.launch {
            val res = interactor.readNotification(id)
            _notificationRead.postValue(res)
        }
    }

    fun readAllNotification() {
        _notificationRead.value = Resource.loading()
        viewModelScope.launch {
            val res = interactor.readAllNotification()
            _notificationRead.postValue(res)
        }
    }

    /**
     * Counts entries whose isViewed is false. For example, three items with one viewed gives 2,
     * and an empty list gives 0.
     */
    fun getNotReadMessages(list: List<NotificationEntity>): Int {
        var count = 0
        list.forEach {
            if (!it.isViewed) count ++
        }
        return count
    }
}
