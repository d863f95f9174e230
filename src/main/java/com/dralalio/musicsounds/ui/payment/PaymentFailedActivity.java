/*
 * Shows a full-screen payment-failed screen that uses no view model; either close control returns
 * the user to MainActivity and finishes this screen.
 */
package com.dralalio.musicsounds.ui.payment;

import activitystarter.MakeActivityStarter;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.dralalio.musicsounds.util.CommonUtil;

import org.jetbrains.annotations.Nullable;

@MakeActivityStarter
public class PaymentFailedActivity extends BaseActivity {
    @Nullable
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
    @Override
    public int getContentView() {
        return R.layout.activity_payment_failed;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        CommonUtil.setActivityFullScreenOn(this);
    }

    @OnClick({R.id.iv_close, R.id.tv_close})
    void onClickClose() {
        Intent it = new Intent(this, MainActivity.class);
        // CLEAR_TOP combined with SINGLE_TOP removes the activities above an existing MainActivity
        // and hands it this intent instead of creating a new instance.
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
        // Finishing keeps this screen from staying in the back stack.
        finish();
    }
}
