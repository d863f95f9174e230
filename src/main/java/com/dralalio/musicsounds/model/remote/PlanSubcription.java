/*
 * Describes a user's VIP plan as the server sends it, with Gson filling the fields by their JSON
 * keys. It is a Parcelable and is parceled inside User as both its user and its current package.
 * Reading and writing share one field order, and CREATOR rebuilds the plan.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A user's VIP plan: its kind and the days left.
 */
public class PlanSubcription implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  /** vip, vip_trial, vip_cancelled, vip_data or vip_reward. */
  @SerializedName("promotion")
  private String promotion;
  @SerializedName("package_type")
  private String packageType;
  /**
   * remainingDay is an Integer, not an int, so a missing or null remaining_day stays null and
   * callers can tell "unknown" apart from 0 days. Unboxing it without a null check throws.
   */
  @SerializedName("remaining_day")
  private Integer remainingDay;
  @SerializedName("started_at")
  private String startedAt;
  @SerializedName("expired_at")
  private String expiredAt;

  public PlanSubcription() {
  }

  /**
   * Uses the same order as writeToParcel. remainingDay goes through readValue because it is a
   * nullable Integer, and readInt could not return null.
   */
  protected PlanSubcription(Parcel in) {
    id = in.readInt();
    name = in.readString();
    promotion = in.readString();
    packageType = in.readString();
    remainingDay = (Integer) in.readValue(Integer.class.getClassLoader());
    startedAt = in.readString();
    expiredAt = in.readString();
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

  public String getPromotion() {
    return promotion;
  }

  public void setPromotion(String promotion) {
    this.promotion = promotion;
  }

  public String getPackageType() {
    return packageType;
  }

  public void setPackageType(String packageType) {
    this.packageType = packageType;
  }

  public Integer getRemainingDay() {
    return remainingDay;
  }

  public void setRemainingDay(Integer remainingDay) {
    this.remainingDay = remainingDay;
  }

  public String getStartedAt() {
    return startedAt;
  }

  public void setStartedAt(String startedAt) {
    this.startedAt = startedAt;
  }

  public String getExpiredAt() {
    return expiredAt;
  }

  public void setExpiredAt(String expiredAt) {
    this.expiredAt = expiredAt;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(promotion);
    dest.writeString(packageType);
    // writeValue writes a type tag before the number, or a null tag alone, so a null remainingDay
    // comes back as null rather than 0.
    dest.writeValue(remainingDay);
    dest.writeString(startedAt);
    dest.writeString(expiredAt);
  }

  public static final Creator<PlanSubcription> CREATOR = new Creator<PlanSubcription>() {
    @Override
    public PlanSubcription createFromParcel(Parcel in) {
      return new PlanSubcription(in);
    }

    @Override
    public PlanSubcription[] newArray(int size) {
      return new PlanSubcription[size];
    }
  };
}
