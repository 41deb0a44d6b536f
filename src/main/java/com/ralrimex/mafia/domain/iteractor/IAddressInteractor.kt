/*
 * Declares the address calls: street autocomplete for a city and input text, adding an address,
 * deleting one by id, and loading the user, each returning a Resource.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest

interface IAddressInteractor {
    suspend fun loadAddressAutocomplete(cityId: Int, input: String): Resource<List<Street>>
    /**
     * Only streetID is numeric; house, entrance, flor and flat are free strings, and the result is
     * an UpdateAddressRequest rather than a UserEntity.
     */
    suspend fun addAddress(
        cityId: Int,
        streetID: Int,
        house: String,
        entrance: String,
        flor: String,
        flat: String
    ): Resource<UpdateAddressRequest>

    suspend fun deleteAddr(id: Int): Resource<Boolean>

    suspend fun loadUser(): Resource<UserEntity>

}
