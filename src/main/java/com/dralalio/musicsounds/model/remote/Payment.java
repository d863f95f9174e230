/*
 * Carries the outcome of a store order as Gson builds it from the server's JSON, from the order id
 * and status to the coins and message that come with it, and lets that result travel between
 * Android components as a Parcel. The Parcel constructor and writeToParcel share one order of
 * eleven values, and CREATOR rebuilds a Payment from it.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The result of a store order: the order, its amount and whether it went through.
 */
public class Payment implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("status")
  private String status;
  /**
   * The order id is a String here, while Order keeps its own id as an int, so the two cannot be
   * compared without a conversion.
   */
  @SerializedName("order_id")
  private String orderId;
  @SerializedName("package_name")
  private String packageName;
  @SerializedName("amount")
  private double amount;
  @SerializedName("currency")
  private String currency;
  @SerializedName("payment_date")
  private String paymentDate;
  @SerializedName("expired_date")
  private String expiredDate;
  @SerializedName("reference_number")
  private String referenceNumber;
  /**
   * coin is a plain int, so a JSON response without a coin key leaves it at 0, not null.
   */
  @SerializedName("coin")
  private int coin;
  @SerializedName("message")
  private String message;

  public Payment() {
  }

  /**
   * Mirrors writeToParcel field for field. coin is tenth and message last, so a change in the
   * middle that is not made on both sides misreads both of them.
   */
  protected Payment(Parcel in) {
    id = in.readInt();
    status = in.readString();
    orderId = in.readString();
    packageName = in.readString();
    amount = in.readDouble();
    currency = in.readString();
    paymentDate = in.readString();
    expiredDate = in.readString();
    referenceNumber = in.readString();
    coin = in.readInt();
    message = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  public String getExpiredDate() {
    return expiredDate;
  }

  public void setExpiredDate(String expiredDate) {
    this.expiredDate = expiredDate;
  }

  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public int getCoin() {
    return coin;
  }

  public void setCoin(int coin) {
    this.coin = coin;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(status);
    dest.writeString(orderId);
    dest.writeString(packageName);
    dest.writeDouble(amount);
    dest.writeString(currency);
    dest.writeString(paymentDate);
    dest.writeString(expiredDate);
    dest.writeString(referenceNumber);
    dest.writeInt(coin);
    dest.writeString(message);
  }

  /**
   * Used by the platform to recreate a Payment, for example when one is put into an Intent extra
   * and read back on another screen.
   */
  public static final Creator<Payment> CREATOR = new Creator<Payment>() {
    @Override
    public Payment createFromParcel(Parcel in) {
      return new Payment(in);
    }

    @Override
    public Payment[] newArray(int size) {
      return new Payment[size];
    }
  };
}
