package com.dralalio.musicsounds.api.graphql.base

/**
 * Selection blocks shared by the query builders in api/graphql/query. Like the builders' own
 * blocks, each is a braced field list whose fields end in commas, so a block can follow a field
 * name directly and the next field name can follow its closing brace.
 */
object GraphType {
    /**
     * For a field whose value is a JSON scalar (an object or flag the server sends whole), so it
     * takes no selection: only a separator, as in "current_time,daily_featured_playlists{...}".
     */
    fun JSONType(): String = ","

    /**
     * A trailing comma before "}" is valid, since GraphQL ignores commas.
     */
    fun idType(): String = "{id,}"

    fun authorType(): String = "{description,id,image_url,name,}"

    fun playListAudioType(): String = "{id,order,}"

    fun channelType(): String = "{description,followed,id,image_url,name,subscribers,}"

    /**
     * author is selected here as a plain field with no block, unlike author_object in the audio
     * blocks.
     */
    private fun channelPlaylistType(): String =
        "{audios_count,author,description,id,image_url,level,listening_count,name,playlist_type,third_party_link,}"

    /**
     * "author_object," followed by a block parses as author_object{...}, because the comma between
     * them is ignored; the playlist block is followed directly by updated_at.
     */
    private fun channelAudioType(): String =
        "{audio_link,author,author_object,${authorType()}comment_count,description,download_count,duration,id," +
                "image_url,like_count,listening_count,name,playlist,{id,level,playlist_type,third_party_link,}updated_at,}"

    /**
     * A channel with a page of its audios and a page of its playlists, each paged on its own.
     */
    fun channelDetailType(audioOffset: Int, audioLimit: Int, playlistOffset: Int, playlistLimit: Int): String =
        "{description,followed,id,image_url,listening_count,name,subscribers,updated_information," +
                "audios${QueryInput.audios(audioOffset, audioLimit)}${channelAudioType()}" +
                "playlists${QueryInput.playlists(playlistOffset, playlistLimit)}${channelPlaylistType()}}"

    /**
     * Each followed channel with its playlists, as the followed-channels rows show them.
     */
    fun followedChannelDetailType(): String =
        "{followed,id,image_url,name,subscribers,playlists,${channelPlaylistType()}}"

    /**
     * A new or liked comment; unlike the comment blocks of the builders, the user is not selected.
     */
    fun commentType(): String = "{content,id,liked,like_count,created_at,updated_at,}"

    fun favoritePlaylistType(): String = "{audios_count,id,image_url,name,user_name,}"

    /**
     * Same shape as channelAudioType, without the comment, download and like counts and with
     * is_music added.
     */
    fun favoriteAudioType(): String =
        "{audio_link,author,author_object,${authorType()}duration,id,image_url,is_music,listening_count,name," +
                "playlist,{id,level,playlist_type,third_party_link,}}"

    fun knowledgeType(): String =
        "{id,name,description,image_url,rectangle_image_url,knowledge_type,playlists_count,}"

    fun latestAudioItemType(): String =
        "{id,type,name,image_url,playlist_id,playlist_name,playlist_image_url,level,playlist_type," +
                "third_party_link,author,updated_at,}"

    fun latestPlaylistItemType(): String =
        "{id,type,name,image_url,level,playlist_type,third_party_link,author,updated_at,}"

    fun paymentType(): String =
        "{id,status,order_id,package_name,amount,currency,payment_date,expired_date,reference_number,coin,message,}"

    fun coinPackageType(): String =
        "{id,name,product_id,coin,bonus_coin,price,currency,image_url,description,}"

    fun donatePackageType(): String =
        "{id,name,description,product_id,price,currency,coin,image_url,}"

    fun vipPackageType(): String =
        "{id,name,code,description,duration,price,currency,image_url,}"

    /**
     * specialOfferPackageType repeats this list and adds expired_at and the three description text
     * and color pairs; change both together when a shared field changes.
     */
    fun vipPaymentPackageType(): String =
        "{id,name,type,vip_code,display_price_vip_code,price,display_price,sale_price,sale_percent,currency," +
                "description,image_url,duration,is_sale,}"

    /**
     * One VIP package offered on its own, with the sale fields that the offer shows.
     */
    fun specialOfferPackageType(): String =
        "{id,name,type,vip_code,display_price_vip_code,price,display_price,sale_price,sale_percent,expired_at," +
                "currency,description,image_url,duration,is_sale,top_description_text,top_description_color," +
                "middle_description_text,middle_description_color,bottom_description_text,bottom_description_color,}"
}
