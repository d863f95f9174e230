package com.dralalio.musicsounds.model.custom

/**
 * A banner of the banner pager: its picture, the link that tapping it opens, its colour and type.
 */
class TopBanner(
        var id: Int = 0,
        var image_url: String? = null,
        var deep_link: String? = null,
        var color_code: String? = null,
        var bannerType: String? = null
)
