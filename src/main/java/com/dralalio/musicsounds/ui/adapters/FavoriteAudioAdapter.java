/*
 * Shows a list of FavoriteAudio items in one of two row layouts, fixed for the whole adapter: a
 * row with a delete button, or a row with a toggle that marks the audio as chosen. Both holders
 * read from the shared mAudios list and report taps by position through the optional mListener.
 * Click subscriptions go into one CompositeDisposable that is cleared when the adapter is detached
 * from its RecyclerView. updateChosenAudio marks audios as chosen from a list of ids.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.FavoriteAudio;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.view.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FavoriteAudioAdapter extends BaseAdapter<BaseViewHolder> {
    private List<FavoriteAudio> mAudios;

    /**
     * Read only in onCreateViewHolder: 0 gives AudioHolder, 1 gives AddAudioHolder, and any other
     * value throws when the first holder is created.
     */
    private int mFavoriteAudioViewType;

    /**
     * Collects the click subscriptions of every holder; it is cleared only in
     * onDetachedFromRecyclerView.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private FavoriteAudioAdapterListener mListener;

    public FavoriteAudioAdapter(@NonNull Context context, List<FavoriteAudio> audios, int favoriteAudioViewType) {
        super(context);
        mAudios = audios;
        mFavoriteAudioViewType = favoriteAudioViewType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holder is created or bound.
        return mAudios == null ? 0 : mAudios.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // The layout is chosen by the adapter-wide type, not by the per-item view type
        switch (mFavoriteAudioViewType) {
            case 0:
                viewHolder = new AudioHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_favorite_audio, parent, false));
                break;
            case 1:
                viewHolder = new AddAudioHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_favorite_add_audio, parent, false));
                break;
            default:
                throw new RuntimeException("there is no type that matches the type " +
                        viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes the subscriptions but leaves the container usable, so holders bound after
        // a later reattach can still add to it.
        mCompositeDisposable.clear();
    }

    class AudioHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.flDelete)
        FrameLayout mFlDelete;
        @BindView(R.id.imgAudioImage)
        CircleImageView mImgAudioImage;
        @BindView(R.id.rlAudioContainer)
        RelativeLayout mRlAudioContainer;

        AudioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // This runs on every bind, including reuse of a recycled holder, so each call adds two
            // more subscriptions to mCompositeDisposable.
            FavoriteAudio audio = mAudios.get(position);
            mTvName.setText(audio.getName());
            mTvAuthor.setText(audio.getAuthor());
            GlideUtil.load(getContext(), audio.getImageUrl(), mImgAudioImage);
            // throttleFirst forwards the first tap and drops the rest for one second: taps at 0 ms
            // and 400 ms send one delete, and a tap at 1200 ms sends another.
            mCompositeDisposable.add(RxView.clicks(mFlDelete)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o-> {
                        int current = getAdapterPosition();
                        // The holder reports NO_POSITION while it is not tied to an adapter item,
                        // for example during a removal, and such taps are dropped.
                        if (mListener != null && current != RecyclerView.NO_POSITION) {
                            // The position is looked up when the click happens, not captured at
                            // bind time.
                            mListener.onItemDelete(current);
                        }
                    }, e-> {}));
            mCompositeDisposable.add(RxView.clicks(mRlAudioContainer)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o-> {
                        int current = getAdapterPosition();
                        if (mListener != null && current != RecyclerView.NO_POSITION) {
                            mListener.onItemClick(current);
                        }
                    }, e-> {}));
        }
    }

    class AddAudioHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.flAddWrapper)
        FrameLayout mFlAddWrapper;
        @BindView(R.id.imgAdd)
        ImageView mImgAdd;
        @BindView(R.id.imgAudioImage)
        CircleImageView mImgAudioImage;

        AddAudioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Subscribed once per holder in the constructor rather than on each bind, and without
            // throttling, so every tap toggles.
            mCompositeDisposable.add(RxView.clicks(mFlAddWrapper)
                    .subscribe(o -> {
                        // The item is looked up at tap time, and the flag is flipped on the shared
                        // FavoriteAudio object itself, so it survives rebinding. A chosen value of
                        // false becomes true and the icon turns to ic_ticked.
                        FavoriteAudio audio = mAudios.get(getCurrentPosition());
                        audio.setChosen(!audio.isChosen());
                        mImgAdd.setImageDrawable(getContext().getDrawable(audio.isChosen() ?
                                R.drawable.ic_ticked : R.drawable.ic_add_gray));
                        // The listener is called after the flag and icon have changed, so it sees
                        // the new state.
                        if (mListener != null) {
                            mListener.onClickAdd(getCurrentPosition());
                        }
                    }, e-> {}));
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            FavoriteAudio audio = mAudios.get(position);
            mTvName.setText(audio.getName());
            mTvAuthor.setText(audio.getAuthor());
            GlideUtil.load(getContext(), audio.getImageUrl(), mImgAudioImage);
            // The icon is set from the model on each bind, so a recycled holder shows its new
            // item's flag.
            mImgAdd.setImageDrawable(getContext().getDrawable(audio.isChosen() ?
                    R.drawable.ic_ticked : R.drawable.ic_add_gray));
        }
    }

    public void setListener(FavoriteAudioAdapterListener listener) {
        mListener = listener;
    }

    /**
     * All three callbacks have empty default bodies, so an implementation overrides only the
     * events it needs.
     */
    public interface FavoriteAudioAdapterListener {
        default void onItemDelete(int position) { }
        default void onItemClick(int position) { }
        default void onClickAdd(int position) { }
    }

    public void updateChosenAudio(List<Integer> audioIds) {
        // This only ever sets flags to true, and audios whose ids are not listed keep their
        // current flag. It makes no notify call, so rows already on screen keep their icon until
        // they are rebound.
        for (FavoriteAudio audio: mAudios) {
            if (audioIds.contains(audio.getId())) {
                audio.setChosen(true);
            }
        }
    }
}
