// Stand-in for Play Billing (com.android.billingclient, not on Maven Central): always unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;

/** A billing service with nothing for sale and no purchases: every purchase flow ends cancelled. */
public class BillingClient {
  public static final class SkuType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
  }

  public static final class BillingResponseCode {
    public static final int SERVICE_TIMEOUT = -3;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Does nothing and build does not require it, whereas Play Billing rejects a build without it.
     */
    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      return new BillingClient(listener);
    }
  }

  public static Builder newBuilder(Context context) {
    // Ignores the context, which Play Billing requires.
    return new Builder();
  }

  private final PurchasesUpdatedListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(final BillingClientStateListener stateListener) {
    // Reports OK on the main thread without any service, and onBillingServiceDisconnected is never
    // called.
    ready = true;
    handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
  }

  public void endConnection() {
    ready = false;
  }

  /** Nothing is for sale here: the answer is BILLING_UNAVAILABLE with no details. */
  public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
    handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No billing service"), new ArrayList<>()));
  }

  public Purchase.PurchasesResult queryPurchases(String skuType) {
    // Never lists any purchase, only a code taken from the ready flag.
    return new Purchase.PurchasesResult(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""), Collections.<Purchase>emptyList());
  }

  /** The flow ends at once as cancelled by the user, with no purchase. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "No billing service"), null));
    return new BillingResult(BillingResponseCode.OK, "");
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
    // Every acknowledgement fails as ITEM_NOT_OWNED.
    handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase")));
  }
}
