/*
 * Holds one coin pack for sale: its name, the store product id used to buy it, the base and bonus
 * coin amounts, a price and currency as text, and an image and description. Gson fills it from
 * JSON and it moves between screens as a Parcelable, with all nine fields in one shared order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A pack of coins sold in the store, under its store product id.
 */
public class CoinPackage implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  /**
   * The key used to find the product in the store; it is not the same as the numeric id above.
   */
  @SerializedName("product_id")
  private String productId;
  /**
   * Base coins only; bonusCoin is kept apart and no total is computed here, so a pack with coin
   * 100 and bonusCoin 20 reports 100 from getCoin.
   */
  @SerializedName("coin")
  private int coin;
  @SerializedName("bonus_coin")
  private int bonusCoin;
  /**
   * Kept as text with a separate currency, so no arithmetic is done on it here.
   */
  @SerializedName("price")
  private String price;
  @SerializedName("currency")
  private String currency;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("description")
  private String description;

  public CoinPackage() {
  }

  /**
   * Reads the nine fields in exactly the order writeToParcel writes them; any added field must go
   * into both at the same place.
   */
  protected CoinPackage(Parcel in) {
    id = in.readInt();
    name = in.readString();
    productId = in.readString();
    coin = in.readInt();
    bonusCoin = in.readInt();
    price = in.readString();
    currency = in.readString();
    imageUrl = in.readString();
    description = in.readString();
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

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public int getCoin() {
    return coin;
  }

  public void setCoin(int coin) {
    this.coin = coin;
  }

  public int getBonusCoin() {
    return bonusCoin;
  }

  public void setBonusCoin(int bonusCoin) {
    this.bonusCoin = bonusCoin;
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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(productId);
    dest.writeInt(coin);
    dest.writeInt(bonusCoin);
    dest.writeString(price);
    dest.writeString(currency);
    dest.writeString(imageUrl);
    dest.writeString(description);
  }

  public static final Creator<CoinPackage> CREATOR = new Creator<CoinPackage>() {
    @Override
    public CoinPackage createFromParcel(Parcel in) {
      return new CoinPackage(in);
    }

    @Override
    public CoinPackage[] newArray(int size) {
      return new CoinPackage[size];
    }
  };
}
