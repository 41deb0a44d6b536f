/*
 * Declares login and profile calls: sending an SMS code to a phone, checking that code to get a
 * UserEntity, loading the user and active orders, and updating the profile.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UserEntity

interface ILoginInteractor {
    suspend fun sendSmsCode(phone: String): Resource<Boolean>
    suspend fun checkSmsCode(phone: String, code: String): Resource<UserEntity>
    suspend fun loadUser(): Resource<UserEntity>
    suspend fun loadActiveOrders(): Resource<out List<OrderEntity>>
    /**
     * The birth year, month and day are nullable, so a profile update can be sent without a birth
     * date.
     */
    suspend fun updateUser(name: String, email: String, cityId: Int, sex: String, bYear: Int?, bMonth: Int?, bDay: Int?): Resource<UserEntity>
}
