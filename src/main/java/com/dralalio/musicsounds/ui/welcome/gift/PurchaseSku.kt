package com.dralalio.musicsounds.ui.welcome.gift

import com.android.billingclient.api.Purchase

/**
 * The product of a purchase: billing 4 lists a purchase's products (getSkus), and each purchase
 * this screen makes is of one product.
 */
val Purchase.sku: String
    get() = skus.firstOrNull() ?: ""
