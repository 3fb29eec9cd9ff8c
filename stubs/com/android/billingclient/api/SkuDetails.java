// Stand-in for Play Billing (com.android.billingclient, not on Maven Central): always unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Product details read from their JSON record. */
public class SkuDetails {
  private final String originalJson;
  private final JSONObject json;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    this.originalJson = jsonSkuDetails;
    this.json = new JSONObject(jsonSkuDetails);
  }

  public String getSku() { return json.optString("productId"); }
  public String getType() { return json.optString("type"); }
  public String getPrice() { return json.optString("price"); }
  public String getTitle() { return json.optString("title"); }
  public String getDescription() { return json.optString("description"); }
  public String getOriginalJson() { return originalJson; }
}
