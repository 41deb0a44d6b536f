/*
 * Serves address handling: adding an address and loading the user go to the user repository, and
 * street autocomplete for a city goes to the cities repository. These three calls are wrapped in
 * checkConnectionAndPerform, so when offline they return an error Resource with
 * NetworkConnectionException without calling a repository.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest
import com.ralrimex.mafia.domain.repository.ICitiesRepository
import com.ralrimex.mafia.domain.repository.IUserRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

class AddressInteractor @Inject constructor(
    private val userRepo: IUserRepository,
    private val cityRepo: ICitiesRepository,
    connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), IAddressInteractor {

    override suspend fun addAddress(
        cityId: Int,
        streetID: Int,
        house: String,
        entrance: String,
        flor: String,
        flat: String
    ): Resource<UpdateAddressRequest> =
        checkConnectionAndPerform {
            userRepo.addAddress(cityId, streetID, house, entrance, flor, flat)
        }

    override suspend fun loadAddressAutocomplete(
        cityId: Int,
        input: String
    ): Resource<List<Street>> =
        checkConnectionAndPerform {
            cityRepo.loadAddressAutocomplete(cityId, input)
        }

    /**
     * Not wrapped in the connection check, so the repository is called even when offline.
     */
    override suspend fun deleteAddr(id: Int): Resource<Boolean> = userRepo.deleteAddress(id)

    override suspend fun loadUser(): Resource<UserEntity> = checkConnectionAndPerform { userRepo.loadUser() }
}
