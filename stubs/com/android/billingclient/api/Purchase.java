// Stand-in for Play Billing (com.android.billingclient, not on Maven Central): always unpaid.
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase read from its JSON record; the stand-in service never hands one out. */
public class Purchase {
  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.signature = signature;
    this.json = new JSONObject(jsonPurchaseInfo);
  }

  public String getOrderId() { return json.optString("orderId"); }
  public String getPackageName() { return json.optString("packageName"); }
  public String getSku() { return json.optString("productId"); }
  public long getPurchaseTime() { return json.optLong("purchaseTime"); }
  /**
   * In this stub this gives the stored purchaseState number as it stands, 0 when missing; Play
   * Billing instead maps it to its own PurchaseState constants, PURCHASED or PENDING.
   */
  public int getPurchaseState() { return json.optInt("purchaseState"); }
  public String getDeveloperPayload() { return json.optString("developerPayload"); }
  public String getPurchaseToken() { return json.optString("purchaseToken"); }
  public boolean isAutoRenewing() { return json.optBoolean("autoRenewing"); }
  public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }
  public String getOriginalJson() { return originalJson; }
  public String getSignature() { return signature; }

  public static class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
      this.billingResult = billingResult;
      this.purchasesList = purchasesList;
    }

    public int getResponseCode() { return billingResult.getResponseCode(); }
    public BillingResult getBillingResult() { return billingResult; }
    public List<Purchase> getPurchasesList() { return purchasesList; }
  }
}
