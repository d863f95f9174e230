/*
 * Shows a sharing card built from intent extras (an avatar image, a name and a QR code drawn from
 * a string) and shares a snapshot of that card. initValue reads the extras first, then fills the
 * views from those fields, then wires the header bar. Tapping the header's right text captures the
 * card layout as a bitmap and passes it on according to the share type extra. A failed QR encode
 * is remembered in a flag, so any later share tap only shows an error toast.
 */
package com.dralalio.musicsounds.ui.share;

import activitystarter.MakeActivityStarter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.interfaces.CheckPermissionsListener;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.view.HeaderBarCustom;

import org.jetbrains.annotations.Nullable;

/**
 * The annotation makes the processor generate ShareSocialActivityStarter. No field here is marked
 * as an argument, so that starter adds no extras, and callers must put the KEY_INTENT_* extras
 * into the intent themselves.
 */
@MakeActivityStarter
public class ShareSocialActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBarCustom mHeaderBar;

    @BindView(R.id.layoutShare)
    ConstraintLayout mLayoutShare;

    @BindView(R.id.imgAvatar)
    ImageView mImgAvatar;

    @BindView(R.id.imgQRCode)
    ImageView mImgQRCode;

    @BindView(R.id.tvName)
    TextView mTvName;

    private String mQrCode;
    private String mImageUrl;
    private String mName;
    /**
     * This defaults to 0 when the extra is absent. Zero matches neither switch case, so a share
     * tap then does nothing.
     */
    private int mShareType;
    /**
     * This is set only when QR encoding throws. An empty QR string leaves it false and simply
     * leaves the QR view blank.
     */
    private boolean mHasError;

    @Override
    @Nullable
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_share_social;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        // getData must come first, because initViews reads the fields it fills.
        getData();
        initViews();
        handleEvents();
    }

    private void getData() {
        if (getIntent() != null) {
            mQrCode = getIntent().getStringExtra("KEY_INTENT_QR_CODE");
            mImageUrl = getIntent().getStringExtra("KEY_INTENT_IMAGE_URL");
            mName = getIntent().getStringExtra("KEY_INTENT_NAME");
            mShareType = getIntent().getIntExtra("KEY_INTENT_SHARE_TYPE", 0);
        }
    }

    private void handleEvents() {
        mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                finish();
            }

            @Override
            public void onClickImgRight() {
                // This defers to the listener interface's default implementation.
                HeaderBarCustom.HeaderBarListener.super.onClickImgRight();
            }

            @Override
            public void onClickImgRightSecond() {
                HeaderBarCustom.HeaderBarListener.super.onClickImgRightSecond();
            }

            @Override
            public void onClickTextRight() {
                shareToSocial();
            }
        });
    }

    private void initViews() {
        CommonUtil.changeStatusBarColor(this, android.R.color.white);
        if (!TextUtils.isEmpty(mQrCode)) {
            try {
                // Any exception from encoding is caught below, so a bad QR string never stops the
                // rest of the card from being filled.
                Bitmap bitmap = CommonUtil.encodeAsBitmap(mQrCode);
                mImgQRCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                mHasError = true;
            }
        }
        GlideUtil.load(this, mImageUrl, mImgAvatar);
        mTvName.setText(mName);
    }

    private void shareToMessenger(Bitmap bitmap) {
        // The permission subscription is added to the activity's composite disposable. The image
        // is shared only in onGranted.
        getCompositeDisposable().add(CommonUtil.checkPermissions(new CheckPermissionsListener() {
            @Override
            public void onGranted() {
                CommonUtil.shareImageToIntent(bitmap, ShareSocialActivity.this);
            }

            @Override
            public void onNotShouldShowRequestPermissionRationale() {
                // This runs when permission is refused and no rationale should be shown; it offers
                // the settings confirmation dialog instead.
                AppUtil.showSettingConfirmDialog(ShareSocialActivity.this);
            }
        }, ShareSocialActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @SuppressLint("SwitchIntDef")
    private void shareToSocial() {
        if (!mHasError) {
            try {
                // The drawing cache captures the whole layoutShare view, with the avatar, QR code
                // and name together, as one bitmap.
                mLayoutShare.setDrawingCacheEnabled(true);
                mLayoutShare.buildDrawingCache();
                Bitmap bitmap = mLayoutShare.getDrawingCache();
                // share type: 1 = Facebook, 2 = Messenger
                switch (mShareType) {
                    case 1:
                        CommonUtil.shareImageToFacebook(bitmap, this);
                        break;

                    case 2:
                        shareToMessenger(bitmap);
                        break;
                }
            } catch (Exception e) {
                showToast(R.string.error_occur);
                e.printStackTrace();
            }
        } else {
            showToast(R.string.error_occur);
        }
    }
}
