/*
 * Shows survey options in a RecyclerView, one row per option, with each row label's selected state
 * following whether the option is chosen. Every row uses one layout, and its holder binds the
 * label with ButterKnife. A tap passes the label and the row position to the adapter's
 * mOnItemClickListener.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.custom.SurveyOption;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SurveyOptionAdapter extends BaseAdapter<BaseViewHolder> {
    private List<SurveyOption> mOptions;
    private CompositeDisposable mCompositeDisposable;

    public SurveyOptionAdapter(@NonNull Context context, List<SurveyOption> options) {
        super(context);
        mCompositeDisposable = new CompositeDisposable();
        // The list is stored as given, not copied. A null list is allowed and reads as empty.
        this.mOptions = options;
    }

    @Override
    public int getItemCount() {
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout. attachToRoot is false so
        // that RecyclerView adds the view itself.
        return new OrderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_survey_option, parent, false));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mCompositeDisposable.clear();
    }

    class OrderViewHolder extends BaseViewHolder {
        @BindView(R.id.tvOption)
        TextView mTvOption;

        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set after rows exist. The label
                // view, not the whole row, is passed on.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mTvOption, getCurrentPosition());
                }
            });
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            SurveyOption option = mOptions.get(position);
            mTvOption.setText(option.getOption());
            mTvOption.setSelected(option.isChosen());
        }
    }
}
