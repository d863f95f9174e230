/*
 * Draws the scanner finder itself instead of the library's drawing. refreshSizes from the parent
 * class updates framingRect; the area outside it is then filled with the mask colour in four
 * bands, and eight short strokes mark the rectangle's corners. The laser is switched off in the
 * constructor, and this onDraw does not call the parent's.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dralalio.musicsounds.R;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The QR-code scanner's finder: the camera picture is darkened outside the scanning square, and
 * the square is marked by primary-coloured corners instead of the library's red laser line.
 */
public class ViewFinderCustom extends ViewfinderView {

    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mCornerLength;

    public ViewFinderCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Corner arms are 24 dp long and drawn with a 4 dp stroke.
        mCornerLength = 24 * density;
        mCornerPaint.setColor(ContextCompat.getColor(context, R.color.primary));
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(4 * density);
        setLaserVisibility(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        Rect frame = framingRect;
        // Until the parent has a framing rectangle, the method returns without drawing anything.
        if (frame == null) return;
        int width = getWidth();
        int height = getHeight();
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The +1 on bottom and right treats the frame edges as inclusive, so the mask stops just
        // outside the frame on every side. The side bands span only the frame's height, so they do
        // not overlap the top and bottom bands.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        float l = frame.left;
        float t = frame.top;
        float r = frame.right;
        float b = frame.bottom;
        float c = mCornerLength;
        // Each corner gets two lines of mCornerLength from the same point, one along each edge.
        // The stroke is centred on the frame edge, so half of its width lies over the mask.
        canvas.drawLine(l, t, l + c, t, mCornerPaint);
        canvas.drawLine(l, t, l, t + c, mCornerPaint);
        canvas.drawLine(r, t, r - c, t, mCornerPaint);
        canvas.drawLine(r, t, r, t + c, mCornerPaint);
        canvas.drawLine(l, b, l + c, b, mCornerPaint);
        canvas.drawLine(l, b, l, b - c, mCornerPaint);
        canvas.drawLine(r, b, r - c, b, mCornerPaint);
        canvas.drawLine(r, b, r, b - c, mCornerPaint);
    }
}
