/*
 * Carries a payment's checkout address and order id, as read from JSON by Gson, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * two strings in the same order, checkoutUrl first.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A website payment: the page the user pays on.
 */
public class VnPayCheckOut implements Parcelable {
  @SerializedName("checkout_url")
  private String checkoutUrl;
  @SerializedName("order_id")
  private String orderId;

  public VnPayCheckOut() {
  }

  /**
   * Reads checkoutUrl and then orderId, matching writeToParcel; readString gives back null for a
   * string that was written as null.
   */
  protected VnPayCheckOut(Parcel in) {
    checkoutUrl = in.readString();
    orderId = in.readString();
  }

  public String getCheckoutUrl() {
    return checkoutUrl;
  }

  public void setCheckoutUrl(String checkoutUrl) {
    this.checkoutUrl = checkoutUrl;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(checkoutUrl);
    dest.writeString(orderId);
  }

  public static final Creator<VnPayCheckOut> CREATOR = new Creator<VnPayCheckOut>() {
    @Override
    public VnPayCheckOut createFromParcel(Parcel in) {
      return new VnPayCheckOut(in);
    }

    @Override
    public VnPayCheckOut[] newArray(int size) {
      return new VnPayCheckOut[size];
    }
  };
}
