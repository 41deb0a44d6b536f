package com.ralrimex.mafia.data.models

import com.ralrimex.mafia.data.remote.response.VerifyCardResponse

/**
 * The WayForPay "api" answer (transactionStatus, reasonCode, reason, ...), the same body as a card verification's.
 */
typealias WayForPayResponse = VerifyCardResponse
