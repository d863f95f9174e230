/*
 * Describes one donation option as Gson maps it from the server: ids, texts, price, currency, a
 * coin count and an image link. It crosses components as a Parcel of eight values that are read
 * back in the exact order they are written.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An amount a user can donate, under its store product id.
 */
public class DonatePackage implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  /**
   * The product id is a string held apart from the numeric id; the two are independent fields and
   * nothing here links one to the other.
   */
  @SerializedName("product_id")
  private String productId;
  /**
   * Price is held as a string, not a number, so the server's text is kept unchanged and nothing
   * here parses or rounds it; currency sits in its own field.
   */
  @SerializedName("price")
  private String price;
  @SerializedName("currency")
  private String currency;
  /**
   * Coin is an int carried with readInt and writeInt; a missing key leaves it at 0.
   */
  @SerializedName("coin")
  private int coin;
  @SerializedName("image_url")
  private String imageUrl;

  public DonatePackage() {
  }

  /**
   * Reads int id, then name, description, productId, price and currency as strings, then int coin
   * and string imageUrl, matching writeToParcel; changing one side without the other shifts every
   * later field.
   */
  protected DonatePackage(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    productId = in.readString();
    price = in.readString();
    currency = in.readString();
    coin = in.readInt();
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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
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

  public int getCoin() {
    return coin;
  }

  public void setCoin(int coin) {
    this.coin = coin;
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
    dest.writeString(description);
    dest.writeString(productId);
    dest.writeString(price);
    dest.writeString(currency);
    dest.writeInt(coin);
    dest.writeString(imageUrl);
  }

  public static final Creator<DonatePackage> CREATOR = new Creator<DonatePackage>() {
    @Override
    public DonatePackage createFromParcel(Parcel in) {
      return new DonatePackage(in);
    }

    @Override
    public DonatePackage[] newArray(int size) {
      return new DonatePackage[size];
    }
  };
}
