/*
 * Carries the result of an account request as Gson reads it: a token, the user, a success flag and
 * a message. It passes through a Parcel in the fixed order token, user, flag, message, which the
 * Parcel constructor must follow exactly.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of account actions: the signed-in device and its user.
 */
public class Device implements Parcelable {
  @SerializedName("device_token")
  private String deviceToken;
  @SerializedName("user")
  private User user;
  @SerializedName("success")
  private boolean success;
  @SerializedName("message")
  private String message;

  public Device() {
  }

  protected Device(Parcel in) {
    deviceToken = in.readString();
    // The nested user is read with User's class loader so its Parcel creator can be found; a null
    // user written by writeToParcel comes back as null.
    user = in.readParcelable(User.class.getClassLoader());
    // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back as
    // true.
    success = in.readByte() != 0;
    message = in.readString();
  }

  public String getDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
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
    dest.writeString(deviceToken);
    dest.writeParcelable(user, flags);
    dest.writeByte((byte) (success ? 1 : 0));
    dest.writeString(message);
  }

  public static final Creator<Device> CREATOR = new Creator<Device>() {
    @Override
    public Device createFromParcel(Parcel in) {
      return new Device(in);
    }

    @Override
    public Device[] newArray(int size) {
      return new Device[size];
    }
  };
}
