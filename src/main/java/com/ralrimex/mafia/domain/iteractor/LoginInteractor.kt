/*
 * Handles the login flow by forwarding SMS code sending and checking, user loading and updating,
 * and active-order loading to IUserRepository. Each call runs inside BaseInteractor's
 * checkConnectionAndPerform, and the repository's Resource is returned as it comes.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.domain.repository.IUserRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

/**
 * connectionUtil is not kept as a property; it is only handed to the BaseInteractor constructor.
 */
class LoginInteractor @Inject constructor(
    private val userRepo: IUserRepository,
    connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), ILoginInteractor {
    override suspend fun sendSmsCode(phone: String): Resource<Boolean> {
        return checkConnectionAndPerform {
            userRepo.sendSmsCode(phone)
        }
    }

    /**
     * The same phone value given to sendSmsCode is passed here along with the code.
     */
    override suspend fun checkSmsCode(phone: String, code: String): Resource<UserEntity> {
        return checkConnectionAndPerform {
            userRepo.checkSmsCode(phone, code)
        }
    }

    override suspend fun loadUser(): Resource<UserEntity> {
        return checkConnectionAndPerform {
            userRepo.loadUser()
        }
    }

    /**
     * All seven arguments reach userRepo.updateUser unchanged and in the same order, nulls
     * included.
     */
    override suspend fun updateUser(
        name: String,
        email: String,
        cityId: Int,
        sex: String,
        bYear: Int?,
        bMonth: Int?,
        bDay: Int?
    ): Resource<UserEntity> {
        return checkConnectionAndPerform {
            userRepo.updateUser(name, email, cityId, sex, bYear, bMonth, bDay)
        }
    }

    /**
     * Makes the same repository call as OrdersInteractor.loadActiveOrders.
     */
    override suspend fun loadActiveOrders(): Resource<List<OrderEntity>> {
        return checkConnectionAndPerform {
            userRepo.loadActiveOrders()
        }
    }
}
