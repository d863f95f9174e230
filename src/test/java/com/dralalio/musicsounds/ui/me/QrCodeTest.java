package com.dralalio.musicsounds.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.standin.CameraStandIn;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.me.scan_qr_code.ScanQRCodeActivity;
import com.dralalio.musicsounds.ui.share.ShareSocialActivity;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.ImageUtil;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

/**
 * The me tab's QR row opens the scanner; a scanned code is handled as it says (a
 * share_login code's device reaches the backend, an app link opens, anything else is refused);
 * sharing draws the QR code, avatar and name into one picture and hands it to a share intent.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    @Test
    public void scannedCodesAreHandled() {
        backend.loginAsSeedUser();
        MeTabAccess me = new MeTabAccess();
        me.click(R.id.tvScanQRCode);
        // The scanner is built from the intent that the me tab started, so its result belongs to
        // that request.
        ShadowActivity.IntentForResult started = MeTabAccess.startedForResult(me.activity(), MeTabAccess.screen(ScanQRCodeActivity.class));
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, started.intent).setup().get();

        // A code that is no web-style link is refused like any other that is no app code.
        assertTrue(CameraStandIn.showText(scanner, "WIFI:S:cafe;T:WPA;P:secret;;"));
        ShadowLooper.idleMainLooper();
        // A refused code leaves the scanner open for another try.
        assertTrue(!scanner.isFinishing());
        android.app.Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(scanner.getString(R.string.valid_error_wrong_format_app_qr_code),
                ((TextView) refused.findViewById(R.id.tvMessage)).getText().toString());
        // The refusal dialog is closed before the next scan.
        refused.findViewById(R.id.tvOK).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(CameraStandIn.showText(scanner, "hello"));
        ShadowLooper.idleMainLooper();
        // Plain text is refused the same way and the scanner stays open.
        assertTrue(!scanner.isFinishing());
        // a picture of an app link, as the camera would see it
        assertTrue(CameraStandIn.showPicture(scanner, CommonUtil.encodeAsBitmap("https://www.example.com/playlists/3")));
        ShadowLooper.idleMainLooper();
        // An app link opens as a view of its own URL.
        assertEquals("https://www.example.com/playlists/3", shadowOf(scanner).getNextStartedActivity().getDataString());

        // A fresh scanner from the same intent takes the login code, so its result answers the
        // same request.
        ScanQRCodeActivity again = Robolectric.buildActivity(ScanQRCodeActivity.class, started.intent).setup().get();
        CameraStandIn.showText(again, "https://www.example.com/login?type=share_login&id=tv-42");
        ShadowLooper.idleMainLooper();
        // A share_login code finishes the scanner with a result.
        assertTrue(again.isFinishing());
        // Robolectric doesn't deliver the result by itself, so it is handed to the me tab here.
        shadowOf(me.activity()).receiveResult(started.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The backend logs that device in for this user, and the user is told so.
        UiWait.until("the connection", () -> me.activity().getString(R.string.message_device_logged_in)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The backend's first connection row must be for that device and the seed user.
        JsonObject connection = backend.server().store().all("connections").get(0);
        assertEquals("tv-42", connection.get("node_id").getAsString());
        assertEquals(1, connection.get("user_id").getAsInt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareDrawsOnePictureForAShareIntent() throws java.io.IOException {
        backend.loginAsSeedUser();
        MeTabAccess me = new MeTabAccess();
        me.click(R.id.tvShare);
        Intent intent = MeTabAccess.startedForResult(me.activity(), MeTabAccess.screen(ShareSocialActivity.class)).intent;
        ShareSocialActivity share = Robolectric.buildActivity(ShareSocialActivity.class, intent).setup().get();
        ImageView qr = share.findViewById(R.id.imgQRCode);
        // The shown QR code must read back as the link passed in the extra.
        assertEquals(intent.getStringExtra("KEY_INTENT_QR_CODE"),
                ImageUtil.decodeQR(((BitmapDrawable) qr.getDrawable()).getBitmap()).getText());
        share.findViewById(R.id.tvRight).performClick();
        ShadowLooper.idleMainLooper();
        // The share button starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is written to shared_images/share.png under the cache directory, which the
        // next step reads.
        assertTrue(picture.getPath().endsWith("shared_images/share.png"));
        try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(share.getCacheDir(), "shared_images/share.png"))) {
            // the shared picture is the drawn layout: the QR code in it still reads as the link
            byte[] png = com.google.common.io.ByteStreams.toByteArray(in);
            assertEquals(intent.getStringExtra("KEY_INTENT_QR_CODE"),
                    ImageUtil.decodeQR(android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length)).getText());
        }
    }
}
