package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.databinding.CustomCircleAudioPlayBinding;

/**
 * The main screen's mini player: the cover of the audio that plays, a play button and the
 * progress around it.
 */
public class CircleAudioPlayCustom extends FrameLayout {
    private final CustomCircleAudioPlayBinding mBinding;

    public CircleAudioPlayCustom(Context context) {
        this(context, null);
    }

    public CircleAudioPlayCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = CustomCircleAudioPlayBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
