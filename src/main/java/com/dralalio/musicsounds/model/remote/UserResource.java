/*
 * Counts a user's VIP listening seconds, both the remaining amount and the total, as Gson maps
 * them from JSON. User checks remainingSeconds to decide whether a free user may still play VIP
 * audio. The two ints are parceled in a fixed order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * What a user has left to spend: VIP listening seconds.
 */
public class UserResource implements Parcelable {
  @SerializedName("remaining_seconds")
  private int remainingSeconds;
  @SerializedName("total_seconds")
  private int totalSeconds;

  public UserResource() {
  }

  /**
   * remainingSeconds is read before totalSeconds, as written. Both are ints, so swapping the order
   * on one side would swap the values without any error.
   */
  protected UserResource(Parcel in) {
    remainingSeconds = in.readInt();
    totalSeconds = in.readInt();
  }

  public int getRemainingSeconds() {
    return remainingSeconds;
  }

  public void setRemainingSeconds(int remainingSeconds) {
    this.remainingSeconds = remainingSeconds;
  }

  public int getTotalSeconds() {
    return totalSeconds;
  }

  public void setTotalSeconds(int totalSeconds) {
    this.totalSeconds = totalSeconds;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(remainingSeconds);
    dest.writeInt(totalSeconds);
  }

  public static final Creator<UserResource> CREATOR = new Creator<UserResource>() {
    @Override
    public UserResource createFromParcel(Parcel in) {
      return new UserResource(in);
    }

    @Override
    public UserResource[] newArray(int size) {
      return new UserResource[size];
    }
  };
}
