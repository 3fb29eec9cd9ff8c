// Stand-in for Play Billing (com.android.billingclient, not on Maven Central): always unpaid.
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);
  void onBillingServiceDisconnected();
}
