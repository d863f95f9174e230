/*
 * Describes one banner from the server: its image, link, colour, banner type and ad type, sent
 * between components as a Parcelable. Three helper methods test bannerType against fixed strings
 * so callers can branch on the action kind. Parceling writes and reads the six fields in one
 * shared order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A banner image on the home or a category screen, and where tapping it leads.
 */
public class Banner implements Parcelable {
  @SerializedName("id")
  private int id;
  /**
   * Snake-case Java names are kept here and in the accessors, while the serialized key sets the
   * JSON name.
   */
  @SerializedName("image_url")
  private String image_url;
  @SerializedName("deep_link")
  private String deep_link;
  @SerializedName("color_code")
  private String color_code;
  /** vip_user_action, free_user_action, login_user_action, audio ... or none. */
  @SerializedName("banner_type")
  private String bannerType;
  @SerializedName("ad_type")
  private String adType;

  public Banner() {
  }

  /**
   * Reads back in the order writeToParcel writes: id, image url, deep link, colour code, banner
   * type, ad type. Any change must be made in both places.
   */
  protected Banner(Parcel in) {
    id = in.readInt();
    image_url = in.readString();
    deep_link = in.readString();
    color_code = in.readString();
    bannerType = in.readString();
    adType = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getImage_url() {
    return image_url;
  }

  public void setImage_url(String image_url) {
    this.image_url = image_url;
  }

  public String getDeep_link() {
    return deep_link;
  }

  public void setDeep_link(String deep_link) {
    this.deep_link = deep_link;
  }

  public String getColor_code() {
    return color_code;
  }

  public void setColor_code(String color_code) {
    this.color_code = color_code;
  }

  public String getBannerType() {
    return bannerType;
  }

  public void setBannerType(String bannerType) {
    this.bannerType = bannerType;
  }

  public String getAdType() {
    return adType;
  }

  public void setAdType(String adType) {
    this.adType = adType;
  }

  /**
   * The constant is on the left, so a null bannerType gives false instead of throwing. For
   * bannerType "audio" this and both checks below return false.
   */
  public boolean isVipActionBanner() {
    return "vip_user_action".equals(bannerType);
  }

  /**
   * Exact, case-sensitive match, so "FREE_USER_ACTION" gives false.
   */
  public boolean isFreeActionBanner() {
    return "free_user_action".equals(bannerType);
  }

  /**
   * Only one of the three checks can be true for a given bannerType, since each compares against a
   * different constant.
   */
  public boolean isLoginActionBanner() {
    return "login_user_action".equals(bannerType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(image_url);
    dest.writeString(deep_link);
    dest.writeString(color_code);
    dest.writeString(bannerType);
    dest.writeString(adType);
  }

  public static final Creator<Banner> CREATOR = new Creator<Banner>() {
    @Override
    public Banner createFromParcel(Parcel in) {
      return new Banner(in);
    }

    @Override
    public Banner[] newArray(int size) {
      return new Banner[size];
    }
  };
}
