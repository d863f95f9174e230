/*
 * Holds the server time fields that Gson fills from the keys time, timestamp and hour, and moves
 * them between Android components as a Parcel; the Parcel constructor must read the string, the
 * long and the int in the same order writeToParcel writes them, or each value lands in the wrong
 * field.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The server's clock, to tell the time of day.
 */
public class CurrentTime implements Parcelable {
  @SerializedName("time")
  private String time;
  @SerializedName("timestamp")
  private long timestamp;
  @SerializedName("hour")
  private int hour;

  /**
   * Gson builds the object through this constructor and then sets fields by key, so a key missing
   * from the answer leaves null, 0 or 0.
   */
  public CurrentTime() {
  }

  protected CurrentTime(Parcel in) {
    time = in.readString();
    timestamp = in.readLong();
    hour = in.readInt();
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public int getHour() {
    return hour;
  }

  public void setHour(int hour) {
    this.hour = hour;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(time);
    dest.writeLong(timestamp);
    dest.writeInt(hour);
  }

  public static final Creator<CurrentTime> CREATOR = new Creator<CurrentTime>() {
    @Override
    public CurrentTime createFromParcel(Parcel in) {
      return new CurrentTime(in);
    }

    @Override
    public CurrentTime[] newArray(int size) {
      return new CurrentTime[size];
    }
  };
}
