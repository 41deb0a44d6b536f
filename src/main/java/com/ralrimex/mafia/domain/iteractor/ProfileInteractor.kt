package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.ContactsSendEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.remote.response.QrCodeResponse
import com.ralrimex.mafia.domain.repository.IUserRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

/**
 * The implementation of Interactor
 * Every request is passed through [checkConnectionAndPerform]
 * @param userRepo - [com.ralrimex.mafia.domain.repository.IUserRepository] - Data provider that performs the user requests
 *
 * @param connectionUtil [com.ralrimex.mafia.utils.connection.ConnectionUtil] provides util methods for network operations
 * */
class ProfileInteractor @Inject constructor(private val userRepo: IUserRepository,
                                            connectionUtil: ConnectionUtil):BaseInteractor(connectionUtil),IProfileInteractor{
    /**
     * Request to sign the user out
     * @see [com.ralrimex.mafia.domain.repository.IUserRepository.signOut]
     * @see [BaseInteractor.checkConnectionAndPerform]
     * */
    override suspend fun signOut(): Resource<String> {
        return checkConnectionAndPerform {
            userRepo.signOut()
        }
    }
    /**
     * Request to get a list of user orders (all)
     * @see [com.ralrimex.mafia.domain.repository.IUserRepository.loadOrders]
     * @see [BaseInteractor.checkConnectionAndPerform]
     * */
    override suspend fun loadOrders(): Resource<List<OrderEntity>> {
        return checkConnectionAndPerform {
            userRepo.loadOrders()
        }
    }
    /**
     * Request to delete card or code by id
     * @see[com.ralrimex.mafia.domain.repository.IUserRepository.deleteCard]
     * @see[BaseInteractor.checkConnectionAndPerform]
     * */
    override suspend fun deleteCard(id: Int): Resource<Boolean> {
        return checkConnectionAndPerform {
            // The id is passed on as given, with no range or sign check here.
            userRepo.deleteCard(id)
        }
    }
    /**
     * Request to get user data
     * @see [com.ralrimex.mafia.domain.repository.IUserRepository.loadUser]
     * @see [BaseInteractor.checkConnectionAndPerform]
     * */
    override suspend fun loadUser(): Resource<UserEntity> {
        return checkConnectionAndPerform {
            userRepo.loadUser()
        }
    }

    /**
     * Request to update user entity
     * @see[com.ralrimex.mafia.domain.repository.IUserRepository.updateUser]
     * @see [BaseInteractor.checkConnectionAndPerform]
     * */
    override suspend fun updateUser(
        name: String,
        email: String,
        cityId: Int,
        sex: String, bYear: Int?, bMonth: Int?, bDay: Int?
    ): Resource<UserEntity> {
        // The repository call is the block's last expression, so its result is what this method
        // returns.
        return checkConnectionAndPerform {
            // Arguments are positional and several share a type (name, email and sex are Strings;
            // the three date parts are nullable Ints), so a reorder here or in the repository
            // signature still compiles but sends values to the wrong fields. The date parts are
            // passed through unchanged, nulls included.
            userRepo.updateUser(name,email,cityId,sex,bYear,bMonth,bDay)
        }
    }

    /**
     * Request to get Qr Code
     * @see com.ralrimex.mafia.domain.repository.IUserRepository.loadQrAsync
     * @see BaseInteractor.checkConnectionAndPerform
     * */
    override suspend fun loadQrCode(): Resource<QrCodeResponse> {
        return checkConnectionAndPerform {
            userRepo.loadQrAsync()
        }
    }

    /**
     * Request to send feedback
     * @see [com.ralrimex.mafia.domain.repository.IUserRepository.sendFeedback]
     * @see [BaseInteractor.checkConnectionAndPerform]
     * */
    override suspend fun sendFeedBack(s: ContactsSendEntity): Resource<Any> {
        return checkConnectionAndPerform {
            userRepo.sendFeedback(s)
        }
    }
}
