/*
 * Gives Gson one target class for the data object of API responses. Each property binds one JSON
 * key, named in @SerializedName, to a model type from model.remote, a list of them, or a plain
 * Boolean or String. Gson builds the object through the class's no-argument constructor and then
 * writes each key it finds into the matching field. Every key a response lacks therefore keeps its
 * initializer: null for models and lists, false for the non-null Booleans, and an empty string for
 * homePromotionUrl. Only homeBottomBanner and homeTopBanners are var; Kotlin code cannot reassign
 * any other property once parsed.
 */
package com.dralalio.musicsounds.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dralalio.musicsounds.model.remote.AppRating
import com.dralalio.musicsounds.model.remote.AppSearchAudio
import com.dralalio.musicsounds.model.remote.AppSearchPlaylist
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.Author
import com.dralalio.musicsounds.model.remote.AuthorDetail
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.BookRequest
import com.dralalio.musicsounds.model.remote.Bookmark
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.CategoryDetail
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.model.remote.ChannelDetail
import com.dralalio.musicsounds.model.remote.City
import com.dralalio.musicsounds.model.remote.CoinPackage
import com.dralalio.musicsounds.model.remote.Comment
import com.dralalio.musicsounds.model.remote.CountryCode
import com.dralalio.musicsounds.model.remote.CurrentTime
import com.dralalio.musicsounds.model.remote.Device
import com.dralalio.musicsounds.model.remote.DonatePackage
import com.dralalio.musicsounds.model.remote.FavoritePlaylist
import com.dralalio.musicsounds.model.remote.FavoritePlaylistDetail
import com.dralalio.musicsounds.model.remote.HistoryOrder
import com.dralalio.musicsounds.model.remote.HomeSegment
import com.dralalio.musicsounds.model.remote.Knowledge
import com.dralalio.musicsounds.model.remote.KnowledgeDetail
import com.dralalio.musicsounds.model.remote.LatestItem
import com.dralalio.musicsounds.model.remote.Order
import com.dralalio.musicsounds.model.remote.Payment
import com.dralalio.musicsounds.model.remote.PlayListDetail
import com.dralalio.musicsounds.model.remote.PlaylistBookmark
import com.dralalio.musicsounds.model.remote.PlaylistRating
import com.dralalio.musicsounds.model.remote.Review
import com.dralalio.musicsounds.model.remote.Search
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.model.remote.Version
import com.dralalio.musicsounds.model.remote.VipPackage
import com.dralalio.musicsounds.model.remote.VipPaymentPackage
import com.dralalio.musicsounds.model.remote.VnPayCheckOut
import com.dralalio.musicsounds.model.remote.playlist.PlayList

/**
 * JSON keys must stay unique across the whole class. When Gson builds the adapter, it rejects a
 * class that maps two fields to the same JSON name with an IllegalArgumentException, so a new
 * property reusing an existing key breaks parsing of every response. Near-identical keys such as
 * search_playlist and search_playlists, or playlist_bookmarks and playlist_bookmarks_list, are
 * separate fields and are filled independently. A key spelled differently from what the server
 * sends raises no error: Gson skips the unmatched JSON key, and the field stays at its default.
 */
class BaseData {
    @SerializedName("otp_notice") val otpNotice: String? = null
    @Expose @SerializedName("version") val version: Version? = null
    // authBySystem
    @SerializedName("authSystem") val authSystem: Device? = null
    // skipVerifyPhoneNumber
    @SerializedName("skipVerifyPhoneNumber") val skipVerifyPhoneNumber: User? = null
    //  authByGoogle
    @SerializedName("authByGoogle") val authByGoogle: User? = null
    //  updateUserByGoogle
    @SerializedName("updateUserByGoogle") val updateUserByGoogle: User? = null
    //  authByFacebook
    @SerializedName("authByFacebook") val authByFacebook: User? = null
    //  updateUserByFacebook
    @SerializedName("updateUserByFacebook") val updateUserByFacebook: User? = null
    //  category list
    @SerializedName("categories") val categories: List<Category>? = null
    //  country code list
    @SerializedName("country_codes") val countryCodes: List<CountryCode>? = null
    //  verifyPhoneNumber
    @SerializedName("verifyPhoneNumber") val verifyPhoneNumber: User? = null
    //  changePassword
    @SerializedName("changePassword") val changePassword: Device? = null
    @Expose @SerializedName("changeProfile") val changeProfile: Device? = null
    @SerializedName("log_out") val isLogOut: Boolean = false
    //  authByPhoneNumberWithOtp
    @SerializedName("authByPhoneNumberWithOtp") val authByPhoneNumberWithOtp: User? = null
    //  checkPhoneNumber
    @SerializedName("checkPhoneNumber") val isCheckPhoneNumber: Boolean = false
    //  authByPhoneNumber
    @SerializedName("authByPhoneNumber") val authByPhoneNumber: User? = null
    //  updateUserByEmail
    @SerializedName("updateUserByEmail") val updateUserByEmail: User? = null

    //  syncUser
    @SerializedName("syncUser") val synceUser: User? = null
    // Get home playlist
    // Week day playlists
    @SerializedName("week_day_playlists") val weekDayPlaylists: List<PlayList>? = null
    //  hot trend playlists
    @SerializedName("hot_trend_playlists") val hotTrendPlaylists: List<PlayList>? = null
    /**
     * ranking_playlists, like most list keys in this class, maps to List<PlayList>, the shared
     * playlist model. Any field added to or renamed in PlayList alters how every one of these
     * lists is parsed, from week_day_playlists through bought_playlists.
     */
    @SerializedName("ranking_playlists") val rankingPlaylists: List<PlayList>? = null
    /**
     * starting_recommended_playlists is a separate key from recommended_playlists and
     * recommended_search_playlists. Each list is filled only from its own JSON key, so the three
     * never share data through this class.
     */
    @SerializedName("starting_recommended_playlists") val startingRecommendedPlaylists: List<PlayList>? = null
    /**
     * banners is one of three Banner-typed properties, with homeBottomBanner and homeTopBanners.
     * It is a read-only list, whereas the two home banner properties are var and can be replaced
     * after parsing.
     */
    @SerializedName("banners") val banners: List<Banner>? = null
    // updateProfile
    @Expose @SerializedName("updateProfile") val updateProfile: User? = null
    // bookmarks
    @SerializedName("bookmarks") val bookmarks: List<Bookmark>? = null
    // Period day
    // period_day_playlists
    @SerializedName("period_day_playlists") val periodDayPlaylists: List<PlayList>? = null
    // latest_playlists
    @SerializedName("latest_playlists") val latestPlaylists: List<PlayList>? = null
    //feature playlists
    @SerializedName("daily_featured") val dailyFeatured: PlayList? = null
    // daily_featured_playlists
    @SerializedName("daily_featured_playlists") val dailyFeaturedPlaylists: List<PlayList>? = null


    //top listening + top download
    //top listening
    @SerializedName("top_listening_playlists") val topListeningPlaylists: List<PlayList>? = null
    //top download
    @SerializedName("top_download_playlists") val topDownloadPlaylists: List<PlayList>? = null
    // User playlist
    @SerializedName("user_playlists") val userPlaylists: List<PlayList>? = null
    // playlists
    @SerializedName("playlists") val playLists: List<PlayList>? = null
    /**
     * get_playlists_category and category_playlists both deserialize to List<PlayList> but are
     * read from different keys. category_level_two_playlists, despite its name, holds
     * CategoryChild elements rather than playlists. The declared element type, not the key name,
     * decides which model Gson builds for each list.
     */
    @SerializedName("get_playlists_category") val getPlaylistsCategory: List<PlayList>? = null

    // audio_detail
    @SerializedName("audio_detail") val audioDetail: Audio? = null
    // likeAudio
    @SerializedName("likeAudio") val likeAudio: Audio? = null
    // playlist_detail
    @SerializedName("playlist_detail") val playListDetail: PlayListDetail? = null

    //recommended_playlists
    @SerializedName("recommended_playlists") val recommendedPlaylists: List<PlayList>? = null
    // news_audios
    @SerializedName("news_audios") val newsAudios: List<Audio>? = null


    // channel_detail
    @SerializedName("channel_detail") val channelDetail: ChannelDetail? = null
    // followChannel
    @SerializedName("followChannel") val followChannel: Channel? = null
    //followed_channels
    @SerializedName("followed_channels") val followedChannels: List<ChannelDetail>? = null
    //recommended_channels
    @SerializedName("recommended_channels") val recommendedChannels: List<Channel>? = null
    //famous_authors
    @SerializedName("famous_authors") val famousAuthor: List<Author>? = null

    // subscribePlaylist
    @SerializedName("subscribePlaylist") val subscribePlaylist: PlayList? = null
    // subscribed_playlists
    @SerializedName("subscribed_playlists") val subscribedPlaylists: List<PlayList>? = null
    // subscribed_playlists_and_listennotes_marks
    @SerializedName("subscribed_playlists_and_listennotes_marks") val subscribedPlaylistsAndListenNotesMarks: List<PlayList>? = null

    // favorite_playlists
    @SerializedName("favorite_playlists") val favoritePlaylists: List<FavoritePlaylist>? = null
    // updateFavoritePlaylist
    @SerializedName("updateFavoritePlaylist") val updateFavoritePlaylist: FavoritePlaylist? = null
    // favorite_playlist
    @SerializedName("favorite_playlist") val favoritePlaylistDetail: FavoritePlaylistDetail? = null

    // createFavoriteAudio
    @SerializedName("createFavoriteAudio") val createFavoriteAudio: FavoritePlaylistDetail? = null
    // destroyFavoritePlaylist
    @SerializedName("destroyFavoritePlaylist") val isDestroyFavoritePlaylist: Boolean = false
    // destroyFavoriteAudio
    @SerializedName("destroyFavoriteAudio") val isDestroyFavoriteAudio: Boolean = false
    // createFavoritePlaylist
    @SerializedName("createFavoritePlaylist") val createFavoritePlaylist: FavoritePlaylist? = null
    // check_downloaded_audios
    @SerializedName("check_downloaded_audios") val checkDownloadedAudios: List<Audio>? = null
    // createPlaylistBookmark
    @SerializedName("createPlaylistBookmark") val createPlaylistBookmark: PlaylistBookmark? = null
    // destroyPlaylistBookmark
    @SerializedName("destroyPlaylistBookmark") val isDestroyPlaylistBookmark: Boolean = false
    // createListennotesMark
    @SerializedName("createListennotesMark") val createListennotesMark: Boolean? = null
    // createListennotesBookmark
    @SerializedName("createListennotesBookmark") val createListennotesBookmark: PlaylistBookmark? = null
    // destroyListennotesBookmark
    @SerializedName("destroyListennotesBookmark") val isDestroyListenNotesBookmark: Boolean = false
    // increaseListeningCount
    @SerializedName("increaseListeningCount") val isIncreaseListeningCount: Boolean = false
    // createListeningTime
    @SerializedName("createListeningTime") val isCreateListeningTime: Boolean = false
    // downloadAudio
    @SerializedName("downloadAudio") val isDownloadAudio: Boolean = false
    // createBookmark
    @SerializedName("createBookmark") val isCreateBookmark: Boolean = false
    // Categories
    // category
    @SerializedName("category") val category: Category? = null
    // category_detail
    @SerializedName("category_detail") val categoryDetail: CategoryDetail? = null
    // category_playlists
    @SerializedName("category_playlists") val categoryPlaylists: List<PlayList>? = null
    // destroyLikedAudio
    @SerializedName("destroyLikedAudio") val isDestroyLikedAudio: Boolean = false
    // createPlaylistRating
    @SerializedName("createPlaylistRating") val createPlaylistRating: PlaylistRating? = null
    // knowledge
    @SerializedName("knowledge") val knowledge: KnowledgeDetail? = null
    // knowledges
    @SerializedName("knowledges") val knowledges: List<Knowledge>? = null
    // reviews
    @SerializedName("reviews") val reviews: List<Review>? = null
    // review
    @SerializedName("review") val review: Review? = null
    // likeReview
    @SerializedName("likeReview") val likeReview: Review? = null
    // likeComment
    @SerializedName("likeComment") val likeComment: Comment? = null
    // createreviewcomment
    @SerializedName("createReviewComment") val createReviewComment: Comment? = null
    // likeReviewComment
    @SerializedName("likeReviewComment") val likeReviewComment: Comment? = null
    // search_home
    @SerializedName("search_home") val searchHome: Search? = null
    // search_playlist
    @SerializedName("search_playlist") val searchPlayList: List<PlayList>? = null
    // search_playlists
    @SerializedName("search_playlists") val searchPlaylists: List<PlayList>? = null
    // app_search_audio
    @SerializedName("app_search_audio") val appSearchAudio: AppSearchAudio? = null
    // app_search_playlist
    @SerializedName("app_search_playlist") val appSearchPlayList: AppSearchPlaylist? = null
    // createServiceSubscription
    @SerializedName("createServiceSubscription") val isCreateServiceSubscription: Boolean = false
    // vip_package
    @SerializedName("vip_package") val vipPackage: VipPaymentPackage? = null
    // createUserVipListening
    @SerializedName("createUserVipListening") val createUserVipListening: Device? = null
    // user_infor
    @SerializedName("user_infor") val userInfor: Device? = null
    // updateUserCoinIntroduce
    @SerializedName("updateUserCoinIntroduce") val updateUserCoinIntroduce: Device? = null
    // ratingApp
    @SerializedName("ratingApp") val ratingApp: Device? = null
    // createFeedback
    @SerializedName("createFeedback") val createFeedback: AppRating? = null
    // createUserDonatePackage
    @SerializedName("createUserDonatePackage") val createUserDonatePackage: Boolean = false
    // createUserSurvey
    @SerializedName("createUserSurvey") val createUserSurvey: Device? = null
    // updateUserSurvey
    @SerializedName("updateUserSurvey") val updateUserSurvey: Device? = null
    // current_time
    @SerializedName("current_time") val currentTime: CurrentTime? = null
    // all_history_orders
    @SerializedName("all_history_orders") val allHistoryOrders: List<HistoryOrder>? = null
    // audio_book_playlists
    @SerializedName("audio_book_playlists") val audioBookPlaylists: List<PlayList>? = null
    // musicPlaylists
    @SerializedName("music_playlists") val musicPlaylists: List<PlayList>? = null
    // Category level two
    @SerializedName("category_level_two_playlists") val categoryLevelTwoPlaylists: List<CategoryChild>? = null
    // home_categories
    @SerializedName("home_categories") val homeCategories: List<CategoryChild>? = null
    // newCategories
    @SerializedName("new_categories") val newCategories: List<Category>? = null
    // Coin Package
    // coin_packages
    @SerializedName("coin_packages") val coinPackages: List<CoinPackage>? = null
    // history_audios
    @SerializedName("history_audios") val historyAudios: List<Audio>? = null
    // like_audios
    @SerializedName("like_audios") val likeAudios: List<Audio>? = null
    // Listen notes
    // latest_items
    @SerializedName("latest_items") val latestItems: List<LatestItem>? = null
    // listennotes_audio
    @SerializedName("listennotes_audio") val listenNotesAudio: Audio? = null
    // listennotes_marks
    @SerializedName("listennotes_marks") val listenNotesMarks: List<PlayList>? = null
    // listennotes_playlist
    @SerializedName("listennotes_playlist") val listenNotesPlaylist: PlayListDetail? = null
    // discovery_audios
    @SerializedName("discovery_audios") val discoveryAudios: List<Audio>? = null
    // cities
    @SerializedName("cities") val cities: List<City>? = null
    // survey_informations
    @SerializedName("survey_informations") val surveyInformations: List<String>? = null
    // vip_packages
    @SerializedName("vip_packages") val vipPackages: List<VipPackage>? = null
    // ORDER
    // history_orders
    @SerializedName("history_orders") val historyOrders: List<Order>? = null
    // history_playlists
    @SerializedName("history_playlists") val historyPlaylists: List<PlayList>? = null
    // donate_packages
    @SerializedName("donate_packages") val donatePackages: List<DonatePackage>? = null
    //playlist_bookmarks
    @SerializedName("playlist_bookmarks") val playlistBookmarks: List<PlaylistBookmark>? = null
    // playlist_bookmarks_list
    @SerializedName("playlist_bookmarks_list") val playlistBookmarksList: List<PlaylistBookmark>? = null
    // recommended_search_playlists
    @SerializedName("recommended_search_playlists") val recommendedSearchPlaylists: List<PlayList>? = null
    // recommend_keywords
    @SerializedName("recommend_keywords") val recommendKeywords: List<String>? = null
    // bought_playlists
    @SerializedName("bought_playlists") val boughtPlaylists: List<PlayList>? = null

    // BOOK REQUEST
    // book_requests
    @SerializedName("book_requests") val bookRequests: List<BookRequest>? = null
    // createBookRequest
    @SerializedName("createBookRequest") val createBookRequest: Boolean? = null
    // createBookRequestByComment
    @SerializedName("createBookRequestByComment") val createBookRequestByComment: BookRequest? = null
    // createComment
    @SerializedName("createComment") val createComment: Comment? = null
    // search_author
    @SerializedName("search_author") val searchAuthor: List<Author>? = null
    // search_channel
    @SerializedName("search_channel") val searchChannel: List<Channel>? = null
    // search_audio
    @SerializedName("search_audio") val searchAudio: List<Audio>? = null
    // author_detail
    @SerializedName("author_detail") val authorDetail: AuthorDetail? = null
    // createUserPlaylistOrder
    @SerializedName("createUserPlaylistOrder") val createUserPlaylistOrder: PlayListDetail? = null
    // createPlayStoreOrder
    @SerializedName("createPlayStoreOrder") val createPlayStoreOrder: Payment? = null
    //createWebsiteVipPackageOrder
    @SerializedName("createWebsiteVipPackageOrder") val createWebsiteVipPackageOrder: VnPayCheckOut? = null
    //vip_payment_packages
    @SerializedName("vip_payment_packages") val vipPaymentPackages: List<VipPaymentPackage>? = null
    // createPlayStoreVipListeningPackage
    @SerializedName("createPlayStoreVipListeningPackage") val createPlayStoreVipListeningPackage: Payment? = null
    // home_segment
    @SerializedName("home_segment") val homeSegment: HomeSegment? = null
    // createFreeTrialPlayStoreOrder
    @SerializedName("createFreeTrialPlayStoreOrder") val createFreeTrialPlayStoreOrder: Payment? = null
    // createPlayStoreCoinOrder
    @SerializedName("createPlayStoreCoinOrder") val createPlayStoreCoinOrder: Payment? = null

    /**
     * homePromotionUrl is the only non-null String property. The constructor sets it to an empty
     * string, and a response without home_promotion_url leaves that value in place instead of
     * null, so reading it needs no null check.
     */
    @SerializedName("home_promotion_url")
    val homePromotionUrl: String = ""
    var homeBottomBanner: Banner? = null
    // The home_recommended alias of knowledges in HomeQuery.homeCenterDataQuery
    @SerializedName("home_recommended") val homeRecommended: List<Knowledge>? = null
    // home_top_banner: the home screen's top banners, which HomeRepository filters by user state
    @SerializedName("home_top_banner") var homeTopBanners: List<Banner>? = null
}
