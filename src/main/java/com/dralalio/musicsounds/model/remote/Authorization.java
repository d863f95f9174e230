/*
 * Holds the server's answer on whether the user may use an audio: an access flag plus a message
 * and a code, passed between components as a Parcelable. The flag goes into the parcel as a byte
 * and the two strings follow it.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the user may play or download an audio, and the message to show when not.
 */
public class Authorization implements Parcelable {
  /**
   * Gson leaves this false when the key is missing, so a response without it reads as no access.
   */
  @SerializedName("have_access")
  private boolean haveAccess;
  @SerializedName("error_message")
  private String errorMessage;
  @SerializedName("error_code")
  private String errorCode;

  public Authorization() {
  }

  protected Authorization(Parcel in) {
    // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
    // non-zero byte reads back as true.
    haveAccess = in.readByte() != 0;
    errorMessage = in.readString();
    errorCode = in.readString();
  }

  public boolean isHaveAccess() {
    return haveAccess;
  }

  public void setHaveAccess(boolean haveAccess) {
    this.haveAccess = haveAccess;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (haveAccess ? 1 : 0));
    dest.writeString(errorMessage);
    dest.writeString(errorCode);
  }

  public static final Creator<Authorization> CREATOR = new Creator<Authorization>() {
    @Override
    public Authorization createFromParcel(Parcel in) {
      return new Authorization(in);
    }

    @Override
    public Authorization[] newArray(int size) {
      return new Authorization[size];
    }
  };
}
