/*
 * Builds GraphQL query strings for coin, donate, VIP, VIP-payment and special-offer packages. Each
 * method joins a root field name, an argument fragment from QueryInput when the query takes one,
 * and a selection set from GraphType, then returns whatever Query.request makes of that text.
 * Nothing is stored, so the calls can be made in any order.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput

object PackageQuery {
    fun coinPackages(): String {
        return Query.request(
            "coin_packages${
                GraphType.coinPackageType()
            }"
        )
    }

    fun donatePackages(): String {
        return Query.request(
            "donate_packages${
                GraphType.donatePackageType()
            }"
        )
    }

    /**
     * The root field is vip_package, the singular of the field vipPackages reads, but its
     * selection set comes from GraphType.specialOfferPackageType instead of vipPackageType.
     */
    fun specialOfferPackage(id: Int): String {
        return Query.request(
            "vip_package${
                QueryInput.vipPackage(id)
            }${
                GraphType.specialOfferPackageType()
            }"
        )
    }

    fun vipPackages(): String {
        return Query.request(
            "vip_packages${
                GraphType.vipPackageType()
            }"
        )
    }

    fun vipPaymentPackages(isSale: Boolean): String {
        return Query.request(
            "vip_payment_packages${
                QueryInput.vipPaymentPackages(isSale)
            }${
                GraphType.vipPaymentPackageType()
            }"
        )
    }
}
