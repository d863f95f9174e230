/*
 * Records one past payment as Gson maps it: id, package name, amount, currency, payment date and
 * reference number, and passes these through a Parcel in that order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A past purchase of the user, across all kinds of orders.
 */
public class HistoryOrder implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("package_name")
  private String packageName;
  /**
   * Amount is a double, so it carries binary fractions: 19.99 is held as the nearest double, not
   * exactly.
   */
  @SerializedName("amount")
  private double amount;
  @SerializedName("currency")
  private String currency;
  /**
   * The payment date stays the string sent; nothing here parses it or checks its format.
   */
  @SerializedName("payment_date")
  private String paymentDate;
  @SerializedName("reference_number")
  private String referenceNumber;

  public HistoryOrder() {
  }

  /**
   * Reads int, string, double, then three strings, matching writeToParcel; the double must be read
   * with readDouble at the third slot, or the amount and all later strings come out wrong.
   */
  protected HistoryOrder(Parcel in) {
    id = in.readInt();
    packageName = in.readString();
    amount = in.readDouble();
    currency = in.readString();
    paymentDate = in.readString();
    referenceNumber = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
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

  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(packageName);
    dest.writeDouble(amount);
    dest.writeString(currency);
    dest.writeString(paymentDate);
    dest.writeString(referenceNumber);
  }

  public static final Creator<HistoryOrder> CREATOR = new Creator<HistoryOrder>() {
    @Override
    public HistoryOrder createFromParcel(Parcel in) {
      return new HistoryOrder(in);
    }

    @Override
    public HistoryOrder[] newArray(int size) {
      return new HistoryOrder[size];
    }
  };
}
