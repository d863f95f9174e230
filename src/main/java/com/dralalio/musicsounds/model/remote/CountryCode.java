/*
 * Holds a country's name, its calling code without the plus sign and an ISO code, for the phone
 * number field. Gson or the two-argument constructor builds it, and the three strings are parceled
 * in one fixed order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A country and its calling code (without the +), for the phone number field.
 */
public class CountryCode implements Parcelable {
  @SerializedName("name")
  private String name;
  @SerializedName("code")
  private String code;
  @SerializedName("iso_code")
  private String isoCode;

  public CountryCode() {
  }

  /**
   * Builds an entry from name and calling code only; isoCode stays null.
   */
  public CountryCode(String name, String code) {
    this.name = name;
    this.code = code;
  }

  /**
   * Reads name, code and isoCode in the order writeToParcel writes them, and null strings come
   * back as null.
   */
  protected CountryCode(Parcel in) {
    name = in.readString();
    code = in.readString();
    isoCode = in.readString();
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

  public String getIsoCode() {
    return isoCode;
  }

  public void setIsoCode(String isoCode) {
    this.isoCode = isoCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(code);
    dest.writeString(isoCode);
  }

  public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
    @Override
    public CountryCode createFromParcel(Parcel in) {
      return new CountryCode(in);
    }

    @Override
    public CountryCode[] newArray(int size) {
      return new CountryCode[size];
    }
  };
}
