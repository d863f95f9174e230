/*
 * Binds a list of PlaylistDownload records to rows, with one holder type for all of them. The
 * adapter keeps the caller's list by reference, so the caller changes that list and then notifies
 * the adapter. A tap on a row goes to the item-click listener inherited from BaseAdapter. The
 * delete button goes to a separate DeleteListener. Both report the row's position.
 */
package com.dralalio.musicsounds.ui.listen.tab_download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.databinding.ItemDownloadPlaylistBinding;
import com.dralalio.musicsounds.model.custom.PlaylistDownload;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;

import java.util.List;

/**
 * Rows of the downloaded playlists: picture and type, name, author, audio count, size on disk, and
 * a delete button reported to the listener.
 */
public class DownloadPlaylistAdapter extends BaseAdapter<BaseViewHolder> {
    /**
     * Receives the adapter position of the row whose delete button was pressed. The receiver looks
     * up the record in its own list.
     */
    public interface DeleteListener {
        void onClickDelete(int position);
    }

    private final List<PlaylistDownload> mPlaylists;
    private DeleteListener mListener;

    public DownloadPlaylistAdapter(@NonNull Context context, List<PlaylistDownload> playlists) {
        super(context);
        mPlaylists = playlists;
    }

    public void setListener(DeleteListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mPlaylists == null ? 0 : mPlaylists.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaylistHolder(ItemDownloadPlaylistBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    class PlaylistHolder extends BaseViewHolder {
        private final ItemDownloadPlaylistBinding mBinding;

        PlaylistHolder(ItemDownloadPlaylistBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Set once per holder. The listener field is read at click time, so a listener set
            // after the holders exist is still used.
            mBinding.flDelete.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClickDelete(getCurrentPosition());
                }
            });
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            PlaylistDownload playlist = mPlaylists.get(position);
            mBinding.tvName.setText(playlist.getName());
            mBinding.tvAuthor.setText(playlist.getAuthor());
            mBinding.tvAudioCount.setText(getString(R.string.format_play_list_audio_number, playlist.getAudiosCount()));
            mBinding.tvSize.setText(CommonUtil.convertFileSize2String(playlist.getTotalSize()));
            GlideUtil.load(getContext(), playlist.getImageUrl(), mBinding.viewPlaylist.imgAvatar);
            // The type badge takes a PlayList, so one is built from the download record.
            mBinding.viewPlaylist.playListTypeView.setUpViewType(new PlayList(playlist));
            // Hides the divider under the last row only; INVISIBLE keeps its space. With three
            // rows, position 2 hides the divider while positions 0 and 1 show it.
            mBinding.vLinePlaylistDownloaded.setVisibility(position == mPlaylists.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onItemClick(View view) {
            if (mItemClickListener != null) {
                // Reports the whole row view, not the child view that was clicked.
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }
}
