/*
 * Builds GraphQL mutations that create store, coin, donation and playlist orders, and queries that
 * page order history. Each method joins a root field name, arguments from GraphInput or
 * QueryInput, and a selection set, then returns the result of Mutation.request or Query.request.
 * The Play Store order, free-trial, VIP package and coin mutations all select
 * GraphType.paymentType. The donation mutation selects GraphType.JSONType, and the playlist order
 * selects only id and is_bought.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphInput
import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Mutation
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.input.CreateFreeTrialPlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreCoinOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreUserVipListeningPackageInput
import com.dralalio.musicsounds.api.graphql.input.CreateUserDonatePackageInput
import com.dralalio.musicsounds.api.graphql.input.CreateUserPlaylistOrderInput

object OrderQuery {

    private fun historyOrderType(): String {
        return "{id,package_name,amount,currency,payment_date,reference_number,}"

    }

    private fun createUserPlaylistOrderType(): String {
        return "{id,is_bought,}"
    }


    fun createUserDonatePackage(createUserDonatePackageInput: CreateUserDonatePackageInput): String {
        return Mutation.request(
            "createUserDonatePackage" +
                    GraphInput.createUserDonatePackage(createUserDonatePackageInput) +
                    GraphType.JSONType()
        )
    }

    /**
     * The VIP package input is converted by GraphInput.createPlayStoreUserVipListeningPackage. The
     * root field name, createPlayStoreVipListeningPackage, lacks the User part.
     */
    fun createPlayStoreVipListeningPackage(input: CreatePlayStoreUserVipListeningPackageInput): String {
        return Mutation.request(
            "createPlayStoreVipListeningPackage" +
                    GraphInput.createPlayStoreUserVipListeningPackage(input) +
                    GraphType.paymentType()
        )
    }

    /**
     * allHistoryOrders and historyOrders share QueryInput.orders paging and the historyOrderType
     * selection. They differ only in the root field: all_history_orders versus history_orders.
     */
    fun allHistoryOrders(offset: Int, limit: Int): String {
        return Query.request(
            "all_history_orders${
                QueryInput.orders(
                    offset,
                    limit
                )
            }${
                historyOrderType()
            }"
        )

    }

    fun historyOrders(offset: Int, limit: Int): String {
        return Query.request(
            "history_orders${
                QueryInput.orders(
                    offset,
                    limit
                )
            }${
                historyOrderType()
            }"
        )

    }

    fun createPlayStoreOrder(createPlayStoreOrderInput: CreatePlayStoreOrderInput): String {
        return Mutation.request(
            "createPlayStoreOrder" +
                    GraphInput.createPlayStoreOrder(createPlayStoreOrderInput) +
                    GraphType.paymentType()
        )
    }

    /**
     * Builds its arguments with GraphInput.createPlayStoreOrder, the same builder that
     * createPlayStoreOrder uses, but sends them under the createFreeTrialPlayStoreOrder field.
     */
    fun createFreeTrialPlayStoreOrder(createFreeTrialPlayStoreOrderInput: CreateFreeTrialPlayStoreOrderInput): String {
        return Mutation.request(
            "createFreeTrialPlayStoreOrder" +
                    GraphInput.createPlayStoreOrder(createFreeTrialPlayStoreOrderInput) +
                    GraphType.paymentType()
        )
    }

    /**
     * Unlike the other order mutations, this one uses a local selection: id and is_bought from
     * createUserPlaylistOrderType.
     */
    fun createUserPlaylistOrder(createUserPlaylistOrderInput: CreateUserPlaylistOrderInput): String {
        return Mutation.request(
            "createUserPlaylistOrder" +
                    GraphInput.createUserPlaylistOrder(createUserPlaylistOrderInput) +
                    createUserPlaylistOrderType()
        )
    }

    fun createPlayStoreCoinOrder(createPlayStoreCoinOrderInput: CreatePlayStoreCoinOrderInput): String {
        return Mutation.request(
            "createPlayStoreCoinOrder" +
                    GraphInput.createPlayStoreCoinOrder(createPlayStoreCoinOrderInput) +
                    GraphType.paymentType()
        )
    }

}
