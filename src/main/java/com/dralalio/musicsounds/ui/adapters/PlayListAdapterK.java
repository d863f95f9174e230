/*
 * onCreateViewHolder turns the view type fixed at construction into one layout. PlaylistHolder
 * looks up every view that any of those layouts may contain, and a view missing from the chosen
 * layout stays null, so each step in the holder checks it first. Click listeners are set once per
 * holder and read the position and mItems only when tapped. onBind fills whatever views exist from
 * the PlayList at that position. The list methods change mItems in place or replace it, then
 * redraw every row.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapterK;
import com.dralalio.musicsounds.base.BaseViewHolderK;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.ui.mark.SubcribeView;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The playlist list used by the home, category, ranking, similar-playlist and listen-notes screens.
 * Every row of one adapter has the layout of the view type given at construction (the numbers of
 * PlayListAdapter: 2 flat list row, 3 similar, 14 category grid, 19 home row, 24 home grid; 27 ranking row with its
 * place, 30 marked playlist). A row shows what its layout has room for; a tap on the row goes to
 * {@link #getOnItemViewClick()}, on the third-party badge, subscribe or mark button to
 * {@link AdapterListener}. The listener is a Java interface so that Kotlin screens may take the
 * link as String or String?.
 */
public class PlayListAdapterK extends BaseAdapterK<BaseViewHolderK> {
    /**
     * Values for the constructor; onCreateViewHolder maps each one to a single layout, and any
     * other value throws when the first row is created.
     */
    public static final int PLAYLIST_VERTICAL_FLAT = 2;
    public static final int PLAYLIST_SIMILAR = 3;
    public static final int CATEGORY_PLAYLIST = 14;
    public static final int HOME_PLAYLIST_HORIZONTAL = 19;
    public static final int HOME_PLAYLIST = 24;
    public static final int RANKING_PLAYLIST = 27;
    public static final int MARKED_PLAYLIST = 30;

    /**
     * What a row reports besides a tap on itself; every member has a default.
     */
    public interface AdapterListener {
        /**
         * Receives getThirdPartyLink() of the bound playlist, sent from the type view set up in
         * onBind.
         */
        default void onClickThirdParty(String url) {
        }

        /**
         * Receives getCurrentPosition() as it is, without the range check that row taps get, so
         * check it against getMItems() before indexing.
         */
        default void onSubscribe(int position) {
        }

        /**
         * Called from the mark view, with the same unchecked position as onSubscribe.
         */
        default void onMarkClick(int position) {
        }

        /**
         * The defaults as static calls, for Java listeners that pass a call on to them.
         */
        final class DefaultImpls {
            /**
             * Only static members, so it is never instantiated.
             */
            private DefaultImpls() {
            }

            /**
             * Does nothing, like the interface's own default.
             */
            public static void onClickThirdParty(AdapterListener listener, String url) {
            }

            public static void onSubscribe(AdapterListener listener, int position) {
            }

            public static void onMarkClick(AdapterListener listener, int position) {
            }
        }
    }

    /**
     * onCreateViewHolder switches on this value and ignores its viewType argument, so all rows
     * share one layout.
     */
    private final int mViewType;
    /**
     * Starts empty so that updateData and getItemCount work before any setMItems.
     */
    private ArrayList<PlayList> mItems = new ArrayList<>();
    @Nullable
    private AdapterListener mAdapterListener;
    @Nullable
    private Function2<? super View, ? super Integer, Unit> mOnItemViewClick;

    public PlayListAdapterK(int viewType) {
        mViewType = viewType;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<PlayList> getMItems() {
        return mItems;
    }

    /**
     * The adapter shows this list itself; changes to it show after a notify call.
     */
    public void setMItems(ArrayList<PlayList> items) {
        // Keeps the caller's list itself, so later changes the caller makes show up after a
        // notify, and clearListPlaylist or updateData also change the caller's list.
        mItems = items;
        notifyDataSetChanged();
    }

    @Nullable
    public AdapterListener getMAdapterListener() {
        return mAdapterListener;
    }

    public void setMAdapterListener(@Nullable AdapterListener listener) {
        mAdapterListener = listener;
    }

    @Nullable
    public Function2<? super View, ? super Integer, Unit> getOnItemViewClick() {
        return mOnItemViewClick;
    }

    public void setOnItemViewClick(@Nullable Function2<? super View, ? super Integer, Unit> onItemViewClick) {
        mOnItemViewClick = onItemViewClick;
    }

    /**
     * The same list as getMItems().
     */
    public ArrayList<PlayList> getListPlaylist() {
        return mItems;
    }

    /**
     * ArrayList.get throws for a position outside the list.
     */
    public PlayList getItem(int position) {
        return mItems.get(position);
    }

    public void clearListPlaylist() {
        // Clears in place, so a list handed to setMItems is emptied for its owner as well.
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of playlists.
     */
    public void updateData(List<? extends PlayList> playLists) {
        // Appends after the rows already there, so their positions stay the same: 20 rows plus a
        // page of 10 gives 30 rows, the new ones at 20 to 29. notifyDataSetChanged then redraws
        // them all.
        mItems.addAll(playLists);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which setMItems can store, counts as no rows.
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public BaseViewHolderK onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        switch (mViewType) {
            case PLAYLIST_VERTICAL_FLAT:
                layout = R.layout.item_playlist_vertical_flat;
                break;
            case PLAYLIST_SIMILAR:
                layout = R.layout.item_playlist_similar;
                break;
            case CATEGORY_PLAYLIST:
                layout = R.layout.item_playlist_vertical_grid;
                break;
            case HOME_PLAYLIST_HORIZONTAL:
                layout = R.layout.item_playlist_home_horizontal;
                break;
            case HOME_PLAYLIST:
                layout = R.layout.item_playlist_home_grid;
                break;
            case RANKING_PLAYLIST:
                layout = R.layout.item_playlist_ranking;
                break;
            case MARKED_PLAYLIST:
                layout = R.layout.item_marked_playlist_history;
                break;
            default:
                // An unknown type fails here, when the first row is created, rather than producing
                // an empty row.
                throw new RuntimeException("there is no type that matches the type " + mViewType
                        + " + make sure your using types correctly");
        }
        // Inflating with the parent but not attaching gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        return new PlaylistHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderK holder, int position) {
        holder.onBind(position);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears mCompositeDisposable, inherited from BaseAdapterK, once the adapter leaves its
        // RecyclerView.
        mCompositeDisposable.clear();
    }

    class PlaylistHolder extends BaseViewHolderK {
        private final ImageView mImgAvatar;
        private final TextView mTvName;
        private final TextView mTvAuthor;
        private final TextView mTvDescription;
        private final TextView mTvListeningCount;
        private final TextView mTvAudioCount;
        private final TextView mTvIndex;
        private final TextView mTvSubscribe;
        private final TextView mTvUnSubscribe;
        private final SubcribeView mMark;
        private final PlayListTypeViewCustom mTypeView;

        PlaylistHolder(View itemView) {
            super(itemView);
            // Any of these lookups returns null when the chosen layout lacks that id; the null
            // checks below depend on this.
            mImgAvatar = itemView.findViewById(R.id.imgAvatar);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvAuthor = itemView.findViewById(R.id.tvAuthor);
            mTvDescription = itemView.findViewById(R.id.tvDescription);
            mTvListeningCount = itemView.findViewById(R.id.tvListeningCount);
            mTvAudioCount = itemView.findViewById(R.id.tvAudioCount);
            mTvIndex = itemView.findViewById(R.id.tvIndex);
            mTvSubscribe = itemView.findViewById(R.id.tvSubscribe);
            mTvUnSubscribe = itemView.findViewById(R.id.tvUnSubscribe);
            mMark = itemView.findViewById(R.id.subscribeViewHistory);
            mTypeView = itemView.findViewById(R.id.playListTypeView);
            // Both the position and the range check are read inside the block given to throttle,
            // so a row that has moved or gone by then is reported at its current position or
            // skipped.
            itemView.setOnClickListener(v -> BaseViewHolderK.throttle(() -> {
                int position = getCurrentPosition();
                if (mOnItemViewClick != null && position >= 0 && position < mItems.size()) {
                    mOnItemViewClick.invoke(itemView, position);
                }
            }));
            // The subscribe and unsubscribe buttons share this listener, so the only way to tell
            // which was pressed is isSubscribed() of the playlist at that position.
            View.OnClickListener subscribe = v -> {
                if (mAdapterListener != null) {
                    mAdapterListener.onSubscribe(getCurrentPosition());
                }
            };
            if (mTvSubscribe != null) {
                mTvSubscribe.setOnClickListener(subscribe);
            }
            if (mTvUnSubscribe != null) {
                mTvUnSubscribe.setOnClickListener(subscribe);
            }
            // Only layouts that contain subscribeViewHistory get a mark listener.
            if (mMark != null) {
                mMark.setOnClickListener(v -> {
                    if (mAdapterListener != null) {
                        mAdapterListener.onMarkClick(getCurrentPosition());
                    }
                });
            }
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Throws when the position is not in mItems, so mItems must change only together with
            // a notify call.
            PlayList playList = mItems.get(position);
            setText(mTvName, playList.getName());
            setText(mTvAuthor, playList.getAuthor());
            setText(mTvDescription, playList.getDescription());
            setText(mTvListeningCount, String.valueOf(playList.getListeningCount()));
            // The audio count is passed into a format string resource, not shown as a bare number.
            setText(mTvAudioCount, itemView.getContext().getString(R.string.format_play_list_audio_number,
                    playList.getAudiosCount()));
            // Counts from 1: the row at position 0 shows "1". Layouts with no tvIndex skip it.
            setText(mTvIndex, String.valueOf(position + 1));
            // Exactly one of the two buttons is visible, chosen by isSubscribed(); this runs only
            // when the layout has both.
            if (mTvSubscribe != null && mTvUnSubscribe != null) {
                mTvSubscribe.setVisibility(playList.isSubscribed() ? View.GONE : View.VISIBLE);
                mTvUnSubscribe.setVisibility(playList.isSubscribed() ? View.VISIBLE : View.GONE);
            }
            if (mMark != null) {
                mMark.setSubscribed(playList.isMarked());
            }
            // With a null URL no load is started, and the image view is left as it was.
            if (mImgAvatar != null && playList.getImageUrl() != null) {
                Glide.with(itemView.getContext()).load(playList.getImageUrl()).into(mImgAvatar);
            }
            // The type view is set up only for a playlist with an id. Its listener is set again on
            // every bind, so it reports the link of the playlist bound now and not one from an
            // earlier bind.
            if (mTypeView != null && playList.getId() != null) {
                mTypeView.setUpViewType(playList);
                mTypeView.setViewListener(() -> {
                    if (mAdapterListener != null) {
                        mAdapterListener.onClickThirdParty(playList.getThirdPartyLink());
                    }
                });
            }
        }

        private void setText(@Nullable TextView view, @Nullable String text) {
            if (view != null) {
                // Null text is shown as empty, and a view that the layout lacks is skipped.
                view.setText(text == null ? "" : text);
            }
        }
    }
}
