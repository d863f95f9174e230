/*
 * Holds one VIP payment plan as read from JSON by Gson through the @SerializedName keys, and lets
 * it move between Android components as a Parcelable. Gson fills the fields by key, and the
 * getters and setters read and change them one at a time. writeToParcel and the Parcel constructor
 * flatten and rebuild the same twenty-one fields in one fixed order. CREATOR is the entry point
 * Android calls to rebuild instances from a Parcel.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A VIP plan sold in the store: its store code, price and the notes shown around it.
 */
public class VipPaymentPackage implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  /** "subscription" or "product". */
  @SerializedName("type")
  private String type;
  /**
   * Starts as an empty string, so when Gson builds the object through the no-arg constructor and
   * the JSON has no vip_code key, the getter returns "" rather than null. displayPriceVipCode and
   * displayPrice work the same way.
   */
  @SerializedName("vip_code")
  private String vipCode = "";
  @SerializedName("display_price_vip_code")
  private String displayPriceVipCode = "";
  @SerializedName("price")
  private String price;
  @SerializedName("display_price")
  private String displayPrice = "";
  @SerializedName("sale_price")
  private String salePrice;
  /**
   * A boxed Integer, so a missing sale_percent stays null instead of becoming 0; the parcel code
   * carries it with writeValue/readValue, which keep that null.
   */
  @SerializedName("sale_percent")
  private Integer salePercent;
  @SerializedName("expired_at")
  private String expiredAt;
  @SerializedName("currency")
  private String currency;
  @SerializedName("description")
  private String description;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("duration")
  private int duration;
  /**
   * The JSON key is is_sale; in a Parcel this boolean travels as one byte, 1 for true and 0 for
   * false.
   */
  @SerializedName("is_sale")
  private boolean sale;
  @SerializedName("top_description_text")
  private String topDescriptionText;
  @SerializedName("top_description_color")
  private String topDescriptionColor;
  @SerializedName("middle_description_text")
  private String middleDescriptionText;
  @SerializedName("middle_description_color")
  private String middleDescriptionColor;
  @SerializedName("bottom_description_text")
  private String bottomDescriptionText;
  @SerializedName("bottom_description_color")
  private String bottomDescriptionColor;

  /**
   * Gson runs this before it fills the fields, which is what lets the empty-string defaults above
   * take effect; it also lets a package be built by hand through the setters.
   */
  public VipPaymentPackage() {
  }

  /**
   * Rebuilds a package from a Parcel written by writeToParcel. A Parcel is read in sequence, so
   * each read must match its write in both order and type. Swapping two string reads would put
   * name into type, and a type mismatch would shift every field after it.
   */
  protected VipPaymentPackage(Parcel in) {
    id = in.readInt();
    name = in.readString();
    type = in.readString();
    vipCode = in.readString();
    displayPriceVipCode = in.readString();
    price = in.readString();
    displayPrice = in.readString();
    salePrice = in.readString();
    // readValue with the Integer class loader returns the Integer, or the null, that writeValue
    // stored; the cast is needed because readValue returns Object.
    salePercent = (Integer) in.readValue(Integer.class.getClassLoader());
    expiredAt = in.readString();
    currency = in.readString();
    description = in.readString();
    imageUrl = in.readString();
    duration = in.readInt();
    // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
    sale = in.readByte() != 0;
    topDescriptionText = in.readString();
    topDescriptionColor = in.readString();
    middleDescriptionText = in.readString();
    middleDescriptionColor = in.readString();
    bottomDescriptionText = in.readString();
    bottomDescriptionColor = in.readString();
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

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getVipCode() {
    return vipCode;
  }

  public void setVipCode(String vipCode) {
    this.vipCode = vipCode;
  }

  public String getDisplayPriceVipCode() {
    return displayPriceVipCode;
  }

  public void setDisplayPriceVipCode(String displayPriceVipCode) {
    this.displayPriceVipCode = displayPriceVipCode;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getDisplayPrice() {
    return displayPrice;
  }

  public void setDisplayPrice(String displayPrice) {
    this.displayPrice = displayPrice;
  }

  public String getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public Integer getSalePercent() {
    return salePercent;
  }

  public void setSalePercent(Integer salePercent) {
    this.salePercent = salePercent;
  }

  public String getExpiredAt() {
    return expiredAt;
  }

  public void setExpiredAt(String expiredAt) {
    this.expiredAt = expiredAt;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public boolean isSale() {
    return sale;
  }

  public void setSale(boolean sale) {
    this.sale = sale;
  }

  public String getTopDescriptionText() {
    return topDescriptionText;
  }

  public void setTopDescriptionText(String topDescriptionText) {
    this.topDescriptionText = topDescriptionText;
  }

  public String getTopDescriptionColor() {
    return topDescriptionColor;
  }

  public void setTopDescriptionColor(String topDescriptionColor) {
    this.topDescriptionColor = topDescriptionColor;
  }

  public String getMiddleDescriptionText() {
    return middleDescriptionText;
  }

  public void setMiddleDescriptionText(String middleDescriptionText) {
    this.middleDescriptionText = middleDescriptionText;
  }

  public String getMiddleDescriptionColor() {
    return middleDescriptionColor;
  }

  public void setMiddleDescriptionColor(String middleDescriptionColor) {
    this.middleDescriptionColor = middleDescriptionColor;
  }

  public String getBottomDescriptionText() {
    return bottomDescriptionText;
  }

  public void setBottomDescriptionText(String bottomDescriptionText) {
    this.bottomDescriptionText = bottomDescriptionText;
  }

  public String getBottomDescriptionColor() {
    return bottomDescriptionColor;
  }

  public void setBottomDescriptionColor(String bottomDescriptionColor) {
    this.bottomDescriptionColor = bottomDescriptionColor;
  }

  /**
   * Returns 0 because no field is a file descriptor, so the Parcel needs no special content flags.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes all twenty-one fields in the order the Parcel constructor reads them; flags is not
   * used. A field added to the class has to go into both methods at the same position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(type);
    dest.writeString(vipCode);
    dest.writeString(displayPriceVipCode);
    dest.writeString(price);
    dest.writeString(displayPrice);
    dest.writeString(salePrice);
    // writeValue is used rather than writeInt so that a null salePercent survives the round trip.
    dest.writeValue(salePercent);
    dest.writeString(expiredAt);
    dest.writeString(currency);
    dest.writeString(description);
    dest.writeString(imageUrl);
    dest.writeInt(duration);
    dest.writeByte((byte) (sale ? 1 : 0));
    dest.writeString(topDescriptionText);
    dest.writeString(topDescriptionColor);
    dest.writeString(middleDescriptionText);
    dest.writeString(middleDescriptionColor);
    dest.writeString(bottomDescriptionText);
    dest.writeString(bottomDescriptionColor);
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild packages from a Parcel, for
   * example one passed in an Intent or Bundle; newArray lets it allocate typed arrays of them.
   */
  public static final Creator<VipPaymentPackage> CREATOR = new Creator<VipPaymentPackage>() {
    @Override
    public VipPaymentPackage createFromParcel(Parcel in) {
      return new VipPaymentPackage(in);
    }

    @Override
    public VipPaymentPackage[] newArray(int size) {
      return new VipPaymentPackage[size];
    }
  };
}
