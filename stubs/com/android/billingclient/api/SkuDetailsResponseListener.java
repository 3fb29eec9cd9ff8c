// Stand-in for Play Billing (com.android.billingclient, not on Maven Central): always unpaid.
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
  void onSkuDetailsResponse(BillingResult billingResult, java.util.List<SkuDetails> skuDetailsList);
}
