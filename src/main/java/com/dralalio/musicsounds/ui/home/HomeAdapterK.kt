/*
 * Builds the home feed as a fixed list of rows that is set up once, when the adapter is made: nine
 * fixed rows, then one row per entry of CATEGORY_CODES and one per entry of CHANNEL_TITLES, 32 in
 * all. The owning screen fills the public lists in place, or calls the two setters below, and then
 * calls a notify method. Each holder reads those shared fields when it is bound, so no row keeps
 * data of its own. onCreateViewHolder uses the view type as an index into rows to choose the
 * holder class. The banner row stays at position 0. Taps leave through listener.
 */
package com.dralalio.musicsounds.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemHomeBannerBinding
import com.dralalio.musicsounds.databinding.ItemHomeBannerBottomBinding
import com.dralalio.musicsounds.databinding.ItemHomeLatestBinding
import com.dralalio.musicsounds.extensions.goneByHeight
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.extensions.visibleByHeight
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.model.remote.LatestItem
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.BannerPagerAdapterK_
import com.dralalio.musicsounds.ui.adapters.LatestItemAdapter
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.channel.ChannelAdapterK
import com.dralalio.musicsounds.ui.home.viewholder.HomeAdapterListener
import com.dralalio.musicsounds.ui.home.viewholder.HomeCategoryViewHolderNew
import com.dralalio.musicsounds.ui.home.viewholder.HomePlaylistHolder

/**
 * The home feed: the banner row with the top shortcuts, then one row per section of playlists
 * that the home data holds (daily featured, latest, book summaries, the bottom banner, channels,
 * rankings, playlists of the day, recommendations, the home categories and the publishers'
 * channels). A row whose data is empty folds away. Each row has its own view type, so a holder is
 * never reused for another section.
 */
class HomeAdapterK : BaseAdapterK<BaseViewHolderK>() {

    /**
     * Most holders read this when a tap happens, so it can be set after they exist. The category
     * holders and the channel playlist holders instead receive the value it has at the moment they
     * are created.
     */
    var listener: HomeAdapterListener? = null

    /**
     * Each list below is held by reference in rows or in a holder's child adapter. Change it in
     * place, for example with reset, so that a row shows whatever this same list holds when it is
     * next bound.
     */
    val topBanners = ArrayList<Banner>()
    /**
     * A null banner, or one with an empty image_url, folds the bottom banner row away.
     */
    var bottomBanner: Banner? = null
    val latestItems = ArrayList<LatestItem>()
    val channels = ArrayList<Channel>()
    val dailyFeaturedPlaylists = ArrayList<PlayList>()
    val bookSummaryPlaylists = ArrayList<PlayList>()
    val rankingPlaylists = ArrayList<PlayList>()
    val periodDayPlaylists = ArrayList<PlayList>()
    val recommendedPlaylists = ArrayList<PlayList>()

    // The home categories, each found by its code in the home_categories answer.
    var categoryNews: CategoryChild? = null
    var categorySuccess: CategoryChild? = null
    var categoryInternalClassics: CategoryChild? = null
    var categoryPeace: CategoryChild? = null
    var categoryFamily: CategoryChild? = null
    var categoryLiterary: CategoryChild? = null
    var loveStory: CategoryChild? = null
    var shortStoryProse: CategoryChild? = null
    var investmentWealthCreation: CategoryChild? = null

    // Playlists of the publishers' channels (by channel id) and of two categories.
    val nnaPlaylists = ArrayList<PlayList>()
    val channelPhuongNamPlaylists = ArrayList<PlayList>()
    val nhaNamPlaylists = ArrayList<PlayList>()
    val theTruthPlaylists = ArrayList<PlayList>()
    val nxbTongHopTPHCMPlaylists = ArrayList<PlayList>()
    val ecobladerPlaylists = ArrayList<PlayList>()
    val bachVietPlaylists = ArrayList<PlayList>()
    val tinhTamPlaylists = ArrayList<PlayList>()
    val alphaBooksPlaylists = ArrayList<PlayList>()
    val kimDongPlaylists = ArrayList<PlayList>()
    val paceBookPlaylists = ArrayList<PlayList>()
    val firstNewsPlaylists = ArrayList<PlayList>()
    val quangVanPlaylists = ArrayList<PlayList>()
    val comingSoonPlaylists = ArrayList<PlayList>()

    /**
     * One entry per adapter position. The object rows carry no data. Section holds its title, its
     * list and an optional action for "more". Category and ChannelPlaylists hold the type key
     * their holder is built with.
     */
    private sealed class Row {
        object Banner : Row()
        object Latest : Row()
        object BottomBanner : Row()
        object Channels : Row()
        class Section(val titleRes: Int, val playlists: ArrayList<PlayList>, val onMore: (() -> Unit)?) : Row()
        class Category(val type: String) : Row()
        class ChannelPlaylists(val type: String, val titleRes: Int) : Row()
    }

    /**
     * Built once, after the list fields above, so it keeps the very list objects they hold. The
     * order here is the order on screen: Banner first at index 0, which HomeFragment redraws alone
     * with notifyItemChanged(0). Then come the sections, and then the category rows and channel
     * rows in the insertion order of the two linked maps.
     */
    private val rows: List<Row> = listOf(
        Row.Banner,
        Row.Section(R.string.home_daily_featured, dailyFeaturedPlaylists, null),
        Row.Latest,
        Row.Section(R.string.book_summary_title, bookSummaryPlaylists) {
            // The lambda reads listener when "more" is tapped, not when rows is built. A listener
            // set later still gets the call.
            listener?.onClickCategoryCode(CODE_BOOK_SUMMARY, "")
        },
        Row.BottomBanner,
        Row.Channels,
        Row.Section(R.string.home_ranking, rankingPlaylists) { listener?.onClickRanking() },
        Row.Section(R.string.home_period_day, periodDayPlaylists, null),
        Row.Section(R.string.home_recommended, recommendedPlaylists, null)
    ) + CATEGORY_CODES.keys.map { Row.Category(it) } +
            CHANNEL_TITLES.map { Row.ChannelPlaylists(it.key, it.value) }

    /**
     * Takes the home categories from the home_categories answer, each by its code.
     */
    fun setHomeCategories(categories: List<CategoryChild>) {
        // Maps a type key to its code, then takes the first category carrying that code. A code
        // that no category carries gives null. Example: "CATEGORY_NEWS" maps to "news", so the
        // first category whose code is "news" becomes categoryNews.
        fun find(type: String) = categories.firstOrNull { it.code == CATEGORY_CODES[type] }
        categoryNews = find("CATEGORY_NEWS")
        categorySuccess = find("CATEGORY_SUCCESS")
        categoryInternalClassics = find("CATEGORY_INTERNATIONAL_CLASSICS")
        categoryPeace = find("CATEGORY_PEACE")
        categoryFamily = find("CATEGORY_FAMILY")
        categoryLiterary = find("CATEGORY_LITERARY")
        loveStory = find("TYPE_LOVE_STORY")
        shortStoryProse = find("TYPE_SHORT_STORY_PROSE")
        investmentWealthCreation = find("TYPE_INVESTMENT_WEALTH_CREATION")
        // Rebinds every row, because these fields are not tied to one position here.
        notifyDataSetChanged()
    }

    /**
     * Takes the recommended channels, and the playlists of the publishers' channels among them.
     */
    fun setChannels(list: List<Channel>) {
        // channels is replaced in place. ChannelsHolder copies it each time it is bound.
        channels.reset(list)
        // Takes the playlists of the first channel in list whose id, as an Int, equals channelId.
        // If no such channel exists, or it has no playlists, the target is emptied, so playlists
        // from an earlier call never linger.
        fun fill(target: ArrayList<PlayList>, channelId: Int) {
            target.reset(list.firstOrNull { it.id.toInt() == channelId }?.playLists ?: emptyList())
        }
        // Only these twelve lists come from the channels. tinhTamPlaylists and comingSoonPlaylists
        // are filled by the screen from category lists.
        fill(nnaPlaylists, 147)
        fill(channelPhuongNamPlaylists, 153)
        fill(nhaNamPlaylists, 133)
        fill(theTruthPlaylists, 206)
        fill(nxbTongHopTPHCMPlaylists, 10)
        fill(ecobladerPlaylists, 87)
        fill(bachVietPlaylists, 39)
        fill(alphaBooksPlaylists, 115)
        fill(kimDongPlaylists, 42)
        fill(paceBookPlaylists, 85)
        fill(firstNewsPlaylists, 52)
        fill(quangVanPlaylists, 57)
        notifyDataSetChanged()
    }

    /**
     * The count is always the full length of rows, with or without data. A row with no data keeps
     * its position, and the holders here fold its layout with goneByHeight instead, so positions
     * never shift.
     */
    override fun getItemCount(): Int = rows.size

    /**
     * RecyclerView keeps a separate pool for each view type. Returning the position makes each row
     * its own pool, and onCreateViewHolder reads rows[viewType] to learn which row it is building.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        // Each holder reads its own data from the adapter, so only the position is passed on.
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK {
        // The when covers every Row subclass as an expression. A new Row kind will not compile
        // until it gets a holder here.
        return when (val row = rows[viewType]) {
            Row.Banner -> BannerHolder(parent.inflate(R.layout.item_home_banner))
            Row.Latest -> LatestHolder(parent.inflate(R.layout.item_home_latest))
            Row.BottomBanner -> BottomBannerHolder(parent.inflate(R.layout.item_home_banner_bottom))
            Row.Channels -> ChannelsHolder(parent.inflate(R.layout.item_home))
            is Row.Section -> SectionHolder(parent.inflate(R.layout.item_home), row)
            is Row.Category -> HomeCategoryViewHolderNew(parent.inflate(R.layout.item_home), row.type, this, listener, true)
            is Row.ChannelPlaylists -> HomePlaylistHolder(parent.inflate(R.layout.item_home), row.type, row.titleRes, this, listener)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clears the base adapter's disposables once the list lets go of this adapter.
        mCompositeDisposable.clear()
    }

    /**
     * The top banners and the shortcuts to the ranking, the book requests, radio and children's
     * books.
     */
    inner class BannerHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemHomeBannerBinding.bind(itemView)

        /**
         * Labels and taps are set once per holder. Only the banner pager and the upgrade link
         * change on bind.
         */
        init {
            binding.tvRank.setText(R.string.home_ranking)
            binding.tvRequestBook.setText(R.string.home_request_book)
            binding.tvRadio.setText(R.string.radio_title)
            binding.tvChildren.setText(R.string.children)
            binding.tvRank.setOnClickListener { listener?.onClickRanking() }
            binding.tvRequestBook.setOnClickListener { listener?.onClickRequestBook() }
            binding.tvRadio.setOnClickListener { listener?.onClickRadio() }
            binding.tvChildren.setOnClickListener {
                // Opens the children's category by its code, using the label's own text as its
                // name.
                listener?.onClickCategoryCode(CODE_CHILDREN, itemView.context.getString(R.string.children))
            }
            // The upgrade link opens the VIP packages (GiftActivity, opened from the app: mode 0).
            binding.tvUpgradeVip.setText(R.string.home_upgrade_vip)
            binding.tvUpgradeVip.setOnClickListener {
                com.dralalio.musicsounds.ui.welcome.gift.GiftActivityStarter.start(itemView.context, 0)
            }
            // Combo, feedback and podcast upload belong to other screens' flows.
            listOf(binding.tvCombo, binding.tvFeedback, binding.tvUploadPodcast)
                .forEach { it.visibility = View.GONE }
        }

        /**
         * Declared after the init block, so that block must not use it: Kotlin runs property
         * initializers and init blocks in the order they are written.
         */
        private val bannerAdapter = BannerPagerAdapterK_(0).apply {
            setTopBannerListener(object : BannerPagerAdapterK_.TopBannerListener {
                override fun onTapImage(banner: Banner) {
                    // The position is found by equality in the pager's own copy. A banner not
                    // found there gives -1.
                    listener?.onBannerClick(banner, mTopBanners.indexOf(banner))
                }
            })
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            // Folds the pager while no top banners are loaded, and shows it again once they
            // arrive.
            if (topBanners.isEmpty()) binding.layoutTopBanner.goneByHeight() else binding.layoutTopBanner.visibleByHeight()
            // The pager gets a copy, so later changes to topBanners reach it only on the next
            // bind.
            bannerAdapter.mTopBanners = ArrayList(topBanners)
            binding.layoutTopBanner.setAdapter(bannerAdapter, topBanners.size)
            // A VIP user has nothing to upgrade to.
            binding.tvUpgradeVip.visibility =
                if (com.dralalio.musicsounds.shared.PrefsHelper.isCurrentVipUser()) View.GONE else View.VISIBLE
        }
    }

    inner class BottomBannerHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemHomeBannerBottomBinding.bind(itemView)

        init {
            // Reads bottomBanner at tap time and reports it as position 0. With no banner the tap
            // does nothing.
            itemView.setOnClickListener { bottomBanner?.let { listener?.onBannerClick(it, 0) } }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val banner = bottomBanner
            // A banner with no image folds away just like a missing one.
            if (banner == null || banner.image_url.isNullOrEmpty()) {
                binding.layoutBanner.goneByHeight()
            } else {
                binding.layoutBanner.visibleByHeight()
                binding.ivBannerBottom.loadFromUrl(banner.image_url)
            }
        }
    }

    inner class LatestHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemHomeLatestBinding.bind(itemView)
        /**
         * The child adapter shares latestItems itself, so onBind only has to notify it after the
         * list is reset.
         */
        private val adapter = LatestItemAdapter(itemView.context, latestItems)

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter
            binding.indicator.attachToRecyclerView(binding.recyclerView)
            adapter.setListener(object : LatestItemAdapter.LatestItemListener {
                override fun onClickPlaylist(id: Int) {
                    listener?.onClickLatestPlaylist(id)
                }

                override fun onClickAudio(playlistId: Int, isPlaylistFree: Boolean) {
                    listener?.onClickLatestAudio(playlistId, isPlaylistFree)
                }
            })
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            if (latestItems.isEmpty()) binding.layoutHomeLatest.goneByHeight() else binding.layoutHomeLatest.visibleByHeight()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The recommended channels in a row; "more" opens the whole list.
     */
    inner class ChannelsHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val adapter = ChannelAdapterK("home")

        init {
            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@ChannelsHolder.adapter
            }
            adapter.setListener(object : ChannelAdapterK.ChannelListener {
                override fun onClickPlaylist(playlistId: Int) {}
                override fun onClickFollow(position: Int) {}
                override fun onClickChannel(id: Int) {
                    listener?.onClickChannel(id)
                }
            })
            // "More" opens the whole list (RecommendedChannelFragment).
            itemView.findViewById<View>(R.id.tvMore)?.setOnClickListener { listener?.onClickMoreChannels() }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val layout = itemView.findViewById<View>(R.id.layoutItemHome)
            if (channels.isEmpty()) layout.goneByHeight() else layout.visibleByHeight()
            // The title is set on bind because item_home is the same layout the section rows use.
            itemView.findViewById<android.widget.TextView>(R.id.tvTitle)?.setText(R.string.home_channels)
            // Passes a copy, so a later reset of channels shows only after the next bind.
            adapter.updateData(ArrayList(channels))
        }
    }

    /**
     * One titled row of playlists from the home data.
     */
    private inner class SectionHolder(itemView: View, private val row: Row.Section) : BaseViewHolderK(itemView) {
        private val adapter = PlayListAdapterK(19)

        init {
            // Shares the row's list object, so resetting that list and rebinding the row is enough
            // to show new playlists.
            adapter.mItems = row.playlists
            // A tap reads the playlist at that position in the shared list and reports it with the
            // recommended flag set to true.
            adapter.setOnItemViewClick { _, position ->
                listener?.onClickPlaylist(row.playlists[position], true)
            }
            adapter.mAdapterListener = object : PlayListAdapterK.AdapterListener {
                // A null url is dropped here, because the screen's listener takes a non-null one.
                override fun onClickThirdParty(url: String?) {
                    url?.let { listener?.onClickThirdParty(it) }
                }
            }
            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@SectionHolder.adapter
            }
            val more = itemView.findViewById<View>(R.id.tvMore)
            // With no action the "more" link is hidden for good. This holder is only ever bound to
            // its own row, so it never needs to show the link again.
            if (row.onMore == null) more?.visibility = View.GONE else more?.setOnClickListener { row.onMore.invoke() }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val layout = itemView.findViewById<View>(R.id.layoutItemHome)
            // Folds the row while its list is empty. A later reset followed by a notify shows it
            // again.
            if (row.playlists.isEmpty()) layout.goneByHeight() else layout.visibleByHeight()
            itemView.findViewById<android.widget.TextView>(R.id.tvTitle)?.setText(row.titleRes)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Category codes passed straight to onClickCategoryCode by the book summary "more" link
         * and the children shortcut.
         */
        const val CODE_BOOK_SUMMARY = "book_summary"
        const val CODE_CHILDREN = "children_level_one"

        /**
         * The code of each home category section in the home_categories answer.
         */
        val CATEGORY_CODES = linkedMapOf(
            "CATEGORY_LITERARY" to "literary",
            "CATEGORY_SUCCESS" to "success",
            "CATEGORY_NEWS" to "news",
            "TYPE_SHORT_STORY_PROSE" to "short_story_prose",
            "CATEGORY_FAMILY" to "family",
            "CATEGORY_INTERNATIONAL_CLASSICS" to "international_classics",
            "CATEGORY_PEACE" to "peace",
            "TYPE_LOVE_STORY" to "love_story",
            "TYPE_INVESTMENT_WEALTH_CREATION" to "investment_wealth_creation"
        )

        /**
         * The type key of each channel playlist row and its title. The insertion order sets the
         * order of these rows at the end of the feed.
         */
        private val CHANNEL_TITLES = linkedMapOf(
            "TYPE_COMING_SOON" to R.string.coming_soon_vi,
            "TYPE_TINH_TAM" to R.string.tinh_tam,
            "TYPE_CHANNEL_NNA" to R.string.channel_nna,
            "TYPE_CHANNEL_PHUONG_NAM" to R.string.channel_phuong_nam,
            "TYPE_CHANNEL_NHA_NAM" to R.string.channel_nha_nam,
            "TYPE_CHANNEL_THE_TRUTH" to R.string.channel_the_truth,
            "TYPE_NXB_TONG_HOP_TP_HCM" to R.string.channel_nxb_tong_hop,
            "TYPE_CHANNEL_ECOBLADER" to R.string.channel_ecoblader,
            "TYPE_CHANNEL_BACH_VIET" to R.string.channel_bach_viet,
            "TYPE_CHANNEL_ALPHA_BOOKS" to R.string.channel_alpha_books,
            "TYPE_CHANNEL_KIM_DONG" to R.string.channel_kim_dong,
            "TYPE_CHANNEL_PACE_BOOKS" to R.string.channel_pace_books,
            "TYPE_CHANNEL_FIRST_NEWS" to R.string.channel_first_news,
            "TYPE_CHANNEL_QUANG_VAN" to R.string.channel_quang_van
        )
    }
}
