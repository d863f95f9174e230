/*
 * An empty-state panel that shows an image, a message and an optional action link. It inflates its
 * layout, binds the three views and seeds them from XML attributes, and setPlaceHolderType can
 * later swap in one of three preset states. The message and the action hide themselves when given
 * empty text. A tap on the action is passed to an optional listener.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralalio.musicsounds.R;

public class PlaceholderViewCustom extends ConstraintLayout {

    @BindView(R.id.tvNotification)
    TextView mTvNotification;
    @BindView(R.id.tvAction)
    TextView mTvAction;
    @BindView(R.id.imgAvatar)
    ImageView mImgAvatar;

    /**
     * Null until setPlaceholderViewListener is called; taps are dropped while it is null.
     */
    private PlaceholderViewListener mPlaceholderViewListener = null;

    public PlaceholderViewCustom(Context context) {
        this(context, null);
    }

    public PlaceholderViewCustom(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PlaceholderViewCustom(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);

        initView(context, attributeSet);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_placeholder_view, this);
        ButterKnife.bind(this, this);

        // Index 0 is the image resource (0 when absent), index 2 the message and index 1 the
        // action text, so the read order differs from the index order.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PlaceholderViewCustom);
        int src = typedArray.getResourceId(0, 0);
        String notification = typedArray.getString(2);
        String action = typedArray.getString(1);
        typedArray.recycle();

        setSrcAvatar(src);
        setNotification(notification);
        setAction(action);
    }

    @OnClick(R.id.tvAction)
    void onClickedAction() {
        if (mPlaceholderViewListener != null) {
            mPlaceholderViewListener.onPlaceholderAction();
        }
    }

    /**
     * Type 1 shows the login error with a login action. Types 2 and 3 show the network and no-data
     * errors and pass an empty action, so the link is hidden. Any other value leaves the current
     * content unchanged.
     */
    public void setPlaceHolderType(int type) {
        switch (type) {
            case 1:
                setSrcAvatar(R.drawable.ic_login_error);
                setNotification(getContext().getString(R.string.notify_login_error));
                setAction(getContext().getString(R.string.login));
                break;
            case 2:
                setSrcAvatar(R.drawable.ic_network_error);
                setNotification(getContext().getString(R.string.notify_network_error));
                setAction("");
                break;
            case 3:
                setSrcAvatar(R.drawable.ic_no_data_error);
                setNotification(getContext().getString(R.string.notify_no_data_error));
                setAction("");
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty text hides the link with GONE, which also frees its layout space; otherwise
     * the link is shown with the text. setNotification follows the same rule.
     */
    public void setAction(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            mTvAction.setVisibility(VISIBLE);
            mTvAction.setText(txt);
        } else {
            mTvAction.setVisibility(GONE);
        }
    }

    public void setNotification(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            mTvNotification.setVisibility(VISIBLE);
            mTvNotification.setText(txt);
        } else {
            mTvNotification.setVisibility(GONE);
        }
    }

    public void setSrcAvatar(int res) {
        mImgAvatar.setImageResource(res);
    }

    public void setPlaceholderViewListener(PlaceholderViewListener placeholderViewListener) {
        this.mPlaceholderViewListener = placeholderViewListener;
    }

    public interface PlaceholderViewListener {
        void onPlaceholderAction();
    }
}
