/*
 * Contract for interactors that can finish an order, yielding a Resource<String>.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource

interface InteractorWithFinishOrderMethod {
    suspend fun finishOrder(): Resource<String>
}
