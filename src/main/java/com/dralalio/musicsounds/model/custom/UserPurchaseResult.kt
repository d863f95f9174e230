package com.dralalio.musicsounds.model.custom

import com.dralalio.musicsounds.model.remote.Payment

/**
 * Whether the server accepted a store order, and the payment it recorded.
 */
class UserPurchaseResult(
        var isSuccess: Boolean = false,
        var payment: Payment = Payment()
)
