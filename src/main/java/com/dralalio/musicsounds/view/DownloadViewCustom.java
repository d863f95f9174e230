/*
 * Keeps an integer download status and shows it on two children. A spinner appears while
 * downloading. Otherwise an image shows either a tick or a download icon, and its content
 * description changes with the icon.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomDownloadViewBinding;

/**
 * The download button of an audio row. Its look follows the audio's download status: 0 not
 * downloaded (download icon), 1 downloaded (tick), 2 downloading (spinner).
 */
public class DownloadViewCustom extends FrameLayout {

    public static final int STATUS_NOT_DOWNLOADED = 0;
    public static final int STATUS_DOWNLOADED = 1;
    public static final int STATUS_DOWNLOADING = 2;

    private final CustomDownloadViewBinding mBinding;
    /**
     * Holds the last value passed to setDownloadStatus. The child views change only through that
     * method.
     */
    private int mStatus = STATUS_NOT_DOWNLOADED;

    public DownloadViewCustom(Context context) {
        this(context, null);
    }

    public DownloadViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomDownloadViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Taps go to this view's own click listener (the row's adapter sets it).
        mBinding.flContainer.setClickable(false);
    }

    public void setDownloadStatus(int status) {
        mStatus = status;
        boolean downloading = status == STATUS_DOWNLOADING;
        mBinding.spinKit.setVisibility(downloading ? VISIBLE : GONE);
        // Any value other than 2 shows the image. Any value other than 1, including an unknown one
        // such as 5, gets the download icon.
        mBinding.imgDownload.setVisibility(downloading ? GONE : VISIBLE);
        boolean downloaded = status == STATUS_DOWNLOADED;
        mBinding.imgDownload.setImageResource(downloaded ? R.drawable.ic_ticked : R.drawable.ic_download);
        // The content description follows the icon, so screen readers say whether the audio is
        // downloaded.
        mBinding.imgDownload.setContentDescription(getContext().getString(downloaded ? R.string.downloaded : R.string.download));
    }

    public int getDownloadStatus() {
        return mStatus;
    }
}
