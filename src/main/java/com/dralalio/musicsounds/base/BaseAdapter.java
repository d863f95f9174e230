package com.dralalio.musicsounds.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's Java list adapters: keeps the context its rows inflate with and the row click
 * listener that its holders report to (mItemClickListener and mOnItemClickListener name the same
 * listener).
 */
public abstract class BaseAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * A tap on a row, with the row's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    protected OnItemClickListener mItemClickListener;
    protected OnItemClickListener mOnItemClickListener;

    public BaseAdapter(@NonNull Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getString(@StringRes int resId) {
        return mContext.getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return mContext.getString(resId, formatArgs);
    }

    public OnItemClickListener getItemClickListener() {
        // Null until setOnItemClickListener has run.
        return mItemClickListener;
    }

    /**
     * Sets both fields, so holders reading either name see the same listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        mOnItemClickListener = listener;
    }
}
