/*
 * Callback contract for in-app billing events: setup and disconnection, user cancellation, consume
 * and acknowledge results per Purchase, and purchase processing start and failure.
 */
package com.dralalio.musicsounds.ui.payment.in_app;

import com.android.billingclient.api.Purchase;

public interface InAppBillingListener {
  void onBillingSetupFinished();

  void onServiceDisconnected();

  void onUserCancel();

  void onItemConsumed(Purchase purchase);

  void onItemConsumeError(Purchase purchase);

  void onNonConsumableAcknowledgeSuccess(Purchase purchase);

  void onNonConsumableAcknowledgeError(Purchase purchase);

  void onStartProcessingPurchase(Purchase purchase);

  void onProcessPurchaseFailed();

  void onItemPurchaseError(String errorMessage);
}
