/*
 * Describes one VIP plan offered for sale, with its name, code, description, duration, price,
 * currency and image URL, filled by Gson from JSON keys. It parcels its eight fields in one order
 * shared by the Parcel constructor and writeToParcel, and CREATOR rebuilds a package from that
 * stream.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A VIP plan and its duration.
 */
public class VipPackage implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("code")
  private String code;
  @SerializedName("description")
  private String description;
  /**
   * duration is a plain int, so a missing duration key leaves it at 0.
   */
  @SerializedName("duration")
  private int duration;
  /**
   * price is kept as the server's String and is not parsed, unlike the double amount in Order and
   * Payment. Any arithmetic on it needs parsing first, and that parse can fail on a non-numeric
   * value.
   */
  @SerializedName("price")
  private String price;
  @SerializedName("currency")
  private String currency;
  @SerializedName("image_url")
  private String imageUrl;

  public VipPackage() {
  }

  /**
   * The two ints sit first and fifth and every other field is a String. A misordered String read
   * would therefore not fail, but would put one text into another field.
   */
  protected VipPackage(Parcel in) {
    id = in.readInt();
    name = in.readString();
    code = in.readString();
    description = in.readString();
    duration = in.readInt();
    price = in.readString();
    currency = in.readString();
    imageUrl = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(code);
    dest.writeString(description);
    dest.writeInt(duration);
    dest.writeString(price);
    dest.writeString(currency);
    dest.writeString(imageUrl);
  }

  public static final Creator<VipPackage> CREATOR = new Creator<VipPackage>() {
    @Override
    public VipPackage createFromParcel(Parcel in) {
      return new VipPackage(in);
    }

    @Override
    public VipPackage[] newArray(int size) {
      return new VipPackage[size];
    }
  };
}
