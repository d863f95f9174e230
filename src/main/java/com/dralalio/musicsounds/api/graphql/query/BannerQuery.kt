/*
 * Builds GraphQL banner queries. Each overload passes the ad type, and optionally offset, limit
 * and category ids, to QueryInput. It then adds the shared bannerType selection and wraps the
 * string with Query.request.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput

object BannerQuery {
    fun bannerType() : String {
        return "{id,color_code,banner_type,deep_link,image_url,}"
    }

    fun banners(ad_type: String) : String {
        return Query.request("banners${QueryInput.banner(ad_type)}${bannerType()}")
    }

    fun banners(ad_type: String, offset: Int, limit: Int) : String {
        return Query.request("banners${QueryInput.banner(ad_type, offset, limit)}${bannerType()}")
    }

    /**
     * The category id list goes into the same QueryInput call as the paging values.
     */
    fun categoryBanners(ad_type: String, offset: Int, limit: Int, categoryIds: List<Int>) : String {
        return Query.request("banners${QueryInput.categoryBanners(ad_type, offset, limit, categoryIds)}${bannerType()}")
    }
}
