// Stand-in for the camera, which isn't here (the scanner library, zxing-android-embedded, is the real
// one). Whoever plays the user "points the camera" of the screen's scanner at a code: its text, or a
// picture that zxing decodes as the library would a camera frame. The code reaches the scanner the
// way the library's decoder thread hands it a decoded frame: a decode-succeeded message to the
// BarcodeView's result handler, which calls the screen's BarcodeCallback on the main thread.
package com.dralalio.musicsounds.standin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

public final class CameraStandIn {
    private CameraStandIn() {
    }

    /** The camera sees a QR code holding this text. False when the screen has no scanner. */
    public static boolean showText(Activity activity, String text) {
        // This Result has no raw bytes or result points, unlike one that zxing decodes from a
        // frame.
        return deliver(activity, new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /** The camera sees this picture. False when the screen has no scanner or no code is in it. */
    public static boolean showPicture(Activity activity, Bitmap picture) {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        try {
            return deliver(activity, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))));
        } catch (NotFoundException e) {
            return false;
        }
    }

    private static boolean deliver(Activity activity, Result result) {
        DecoratedBarcodeView scanner = find(activity.getWindow().getDecorView());
        if (scanner == null) {
            return false;
        }
        try {
            Field field = BarcodeView.class.getDeclaredField("resultHandler");
            field.setAccessible(true);
            Handler handler = (Handler) field.get(scanner.getBarcodeView());
            // No source frame goes with this result, unlike one from the library's decoder thread.
            Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                    new BarcodeResult(result, null)).sendToTarget();
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the scanner library changed", e);
        }
    }

    @Nullable
    private static DecoratedBarcodeView find(View view) {
        if (view instanceof DecoratedBarcodeView) {
            return (DecoratedBarcodeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DecoratedBarcodeView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
