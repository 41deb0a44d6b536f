/*
 * Returns the presents a product offers by passing productId to ICitiesRepository.loadPresents
 * inside checkConnectionAndPerform, and returns that Resource unchanged.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.PresentEntity
import com.ralrimex.mafia.domain.repository.ICitiesRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil

import javax.inject.Inject

class PresentSelectInteractor @Inject constructor(
    private val cityRepo: ICitiesRepository,
    connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), IPresentSelectInteractor {

    override suspend fun loadPresents(productId: Int): Resource<List<PresentEntity>> =
        checkConnectionAndPerform {
            cityRepo.loadPresents(productId)
        }

}
