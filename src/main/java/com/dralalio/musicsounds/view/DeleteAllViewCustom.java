package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.databinding.CustomDeleteAllViewBinding;

/**
 * The bar above a list whose rows can be deleted. At first it shows "Delete"; a tap on it turns
 * the list to delete mode, where the bar shows a select-all check and "Done". The owner turns the
 * bar back with {@link #setShowDeleteAll(boolean)} once the chosen rows are handled.
 */
public class DeleteAllViewCustom extends FrameLayout {

    public interface DeleteAllListener {
        /** "Delete" was tapped: the list goes to delete mode. */
        void onDeleteAll();

        /** The select-all check was tapped. */
        void onSelectAll();

        /** "Done" was tapped: the chosen rows are to be deleted. */
        void onComplete();
    }

    private final CustomDeleteAllViewBinding mBinding;
    @Nullable
    private DeleteAllListener mListener;

    public DeleteAllViewCustom(Context context) {
        this(context, null);
    }

    public DeleteAllViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteAllViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomDeleteAllViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvDeleteAll.setOnClickListener(v -> {
            // The bar switches before the listener runs, so the listener already sees
            // isShowDeleteAll() == false.
            setShowDeleteAll(false);
            if (mListener != null) mListener.onDeleteAll();
        });
        mBinding.llSelectAll.setOnClickListener(v -> {
            // The check is toggled before onSelectAll(), so the listener reads the new state
            // through isSelectAll().
            mBinding.cbDelete.setChecked(!mBinding.cbDelete.isChecked());
            if (mListener != null) mListener.onSelectAll();
        });
        mBinding.tvComplete.setOnClickListener(v -> {
            // "Done" does not switch the bar back; the owner calls setShowDeleteAll(true) once the
            // rows are handled.
            if (mListener != null) mListener.onComplete();
        });
    }

    public void setDeleteAllListener(@Nullable DeleteAllListener listener) {
        mListener = listener;
    }

    /**
     * true: the bar shows "Delete" (the list is out of delete mode); false: it shows the
     * select-all check, unchecked, and "Done".
     */
    public void setShowDeleteAll(boolean showDeleteAll) {
        mBinding.tvDeleteAll.setVisibility(showDeleteAll ? VISIBLE : GONE);
        mBinding.llSelectAll.setVisibility(showDeleteAll ? GONE : VISIBLE);
        mBinding.tvComplete.setVisibility(showDeleteAll ? GONE : VISIBLE);
        // Both directions uncheck, so delete mode always starts with nothing selected.
        mBinding.cbDelete.setChecked(false);
    }

    public boolean isShowDeleteAll() {
        // The mode is read from visibility; no separate flag is kept.
        return mBinding.tvDeleteAll.getVisibility() == VISIBLE;
    }

    public boolean isSelectAll() {
        return mBinding.cbDelete.isChecked();
    }
}
