/*
 * Checks HeaderBarCustom's taps and layout: the left image and the right text reach
 * HeaderBarListener, and a long title is laid out so it ends before the right images.
 */
package com.dralalio.musicsounds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dralalio.musicsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeaderBarCustomTest {
    @Test
    public void tapsReachTheListener() {
        HeaderBarCustom header = new HeaderBarCustom(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        header.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                calls.add("left");
            }

            @Override
            public void onClickTextRight() {
                calls.add("text");
            }
        });
        header.setTitle("Albums");
        header.setTextRight("Save");
        header.findViewById(R.id.imgLeft).performClick();
        // The imgRight tap adds nothing to calls, as the listener here has no method for it.
        header.findViewById(R.id.imgRight).performClick();
        header.findViewById(R.id.tvRight).performClick();
        assertEquals(List.of("left", "text"), calls);
        assertEquals("Albums", header.getTitle().toString());
        // Setting the left image to 0 hides it, as root tabs do.
        header.setImgLeft(0);
        assertEquals(View.GONE, header.findViewById(R.id.imgLeft).getVisibility());
    }

    /** A long title ends before the right images (as in the player's header), so it covers no tap on them. */
    @Test
    public void longTitleEndsBeforeTheRightImages() {
        HeaderBarCustom header = new HeaderBarCustom(RuntimeEnvironment.getApplication());
        header.setTitle("Chapter 1: A truth universally acknowledged");
        header.setImgRight(R.drawable.ic_add_gray);
        header.setImgRightSecond(R.drawable.ic_driver_mode);
        // Exact width 1080 and height at most 200, then a layout at the measured height, so the
        // views get real positions to compare.
        header.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        header.layout(0, 0, 1080, header.getMeasuredHeight());
        assertTrue(header.getTvTitle().getRight() <= header.findViewById(R.id.imgRightSecond).getLeft());
    }
}
