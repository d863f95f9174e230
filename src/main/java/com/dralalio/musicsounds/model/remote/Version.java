/*
 * Describes the newest app release as the server reports it, with a display name, an int version
 * code, a force-update flag and a description, filled by Gson from JSON keys. It parcels these
 * four values in one fixed order, with the flag stored as a single byte.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The latest app version and whether updating is required.
 */
public class Version implements Parcelable {
  @SerializedName("name")
  private String name;
  /**
   * code is an int, so a missing code key leaves it at 0.
   */
  @SerializedName("code")
  private int code;
  @SerializedName("force_update")
  private boolean forceUpdate;
  @SerializedName("description")
  private String description;

  public Version() {
  }

  protected Version(Parcel in) {
    name = in.readString();
    code = in.readInt();
    // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
    forceUpdate = in.readByte() != 0;
    description = in.readString();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public boolean isForceUpdate() {
    return forceUpdate;
  }

  public void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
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
    dest.writeString(name);
    dest.writeInt(code);
    dest.writeByte((byte) (forceUpdate ? 1 : 0));
    dest.writeString(description);
  }

  /**
   * Rebuilds a Version from a Parcel through the protected constructor.
   */
  public static final Creator<Version> CREATOR = new Creator<Version>() {
    @Override
    public Version createFromParcel(Parcel in) {
      return new Version(in);
    }

    @Override
    public Version[] newArray(int size) {
      return new Version[size];
    }
  };
}
