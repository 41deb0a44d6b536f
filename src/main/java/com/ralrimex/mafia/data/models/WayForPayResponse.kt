package com.ralrimex.mafia.data.models

/**
 * Body of the WayForPay "api" answer. No field of it is read.
 */
class WayForPayResponse
