package com.dralalio.musicsounds.model.custom

import com.dralalio.musicsounds.model.remote.VipPaymentPackage

/**
 * A store purchase not yet confirmed by the server: the store SKU, its purchase token and the
 * package bought. Kept in preferences until the order goes through.
 */
class UserPurchase(
        var sku: String? = null,
        var purchaseToken: String? = null,
        var vipPaymentPackage: VipPaymentPackage = VipPaymentPackage()
)
