/*
 * Declares one call, which loads the presents for a product id, wrapped in Resource.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.PresentEntity

interface IPresentSelectInteractor {
    suspend fun loadPresents(productId: Int): Resource<List<PresentEntity>>
}
