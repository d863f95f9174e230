/*
 * Moves the two arguments of PaymentCompleteActivity through its Intent extras. getIntent and
 * start put them in as Parcelables, and fill reads them back into the activity's properties. save
 * writes the current property values into the same Intent, so a later fill finds them. Either
 * value may be null.
 */
package com.dralalio.musicsounds.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dralalio.musicsounds.model.remote.Payment;
import com.dralalio.musicsounds.model.remote.VipPaymentPackage;

/**
 * Starts {@link PaymentCompleteActivity} with the package bought and the payment the backend
 * recorded, and fills them back into it.
 */
@SuppressWarnings({"unused"})
public final class PaymentCompleteActivityStarter {
  // getIntent, fill and save must use the same keys; the package prefix keeps them apart from
  // other extras in the Intent.
  private static final String VIP_PAYMENT_PACKAGE_KEY = "com.dralalio.musicsounds.ui.payment.vipPaymentPackageStarterKey";
  private static final String PAYMENT_KEY = "com.dralalio.musicsounds.ui.payment.paymentStarterKey";

  public static Intent getIntent(Context context, VipPaymentPackage vipPaymentPackage, Payment payment) {
    Intent intent = new Intent(context, PaymentCompleteActivity.class);
    intent.putExtra(VIP_PAYMENT_PACKAGE_KEY, vipPaymentPackage);
    intent.putExtra(PAYMENT_KEY, payment);
    return intent;
  }

  public static void start(Context context, VipPaymentPackage vipPaymentPackage, Payment payment) {
    context.startActivity(getIntent(context, vipPaymentPackage, payment));
  }

  public static void fill(PaymentCompleteActivity target) {
    Intent intent = target.getIntent();
    // An absent key leaves the property unchanged. A key put with a null value still counts as
    // present, so it sets the property to null.
    if (intent.hasExtra(VIP_PAYMENT_PACKAGE_KEY)) {
      target.setVipPaymentPackage(intent.getParcelableExtra(VIP_PAYMENT_PACKAGE_KEY));
    }
    if (intent.hasExtra(PAYMENT_KEY)) {
      target.setPayment(intent.getParcelableExtra(PAYMENT_KEY));
    }
  }

  public static void save(PaymentCompleteActivity source) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(VIP_PAYMENT_PACKAGE_KEY, source.getVipPaymentPackage());
    bundle.putParcelable(PAYMENT_KEY, source.getPayment());
    // putExtras merges into the Intent's existing extras and overwrites both keys.
    source.getIntent().putExtras(bundle);
  }
}
