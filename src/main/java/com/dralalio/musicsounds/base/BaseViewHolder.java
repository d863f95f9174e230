package com.dralalio.musicsounds.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the Java adapters' row holders: a tap on the row calls {@link #onItemClick(View)};
 * {@link #onBind(int)} binds the row at a position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * NO_POSITION until onBind has run.
     */
    private int mBoundPosition = RecyclerView.NO_POSITION;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Set once, here, so every row is clickable; a holder reacts by overriding onItemClick.
        itemView.setOnClickListener(this::onItemClick);
    }

    public void onBind(int position) {
        mBoundPosition = position;
    }

    /**
     * Called when the row is tapped; holders pass the tap on to their adapter's listener.
     */
    public void onItemClick(View view) {
    }

    /**
     * The row's position in its adapter now, or the position it was last bound at while the
     * adapter is updating.
     */
    public int getCurrentPosition() {
        int position = getAdapterPosition();
        return position != RecyclerView.NO_POSITION ? position : mBoundPosition;
    }
}
