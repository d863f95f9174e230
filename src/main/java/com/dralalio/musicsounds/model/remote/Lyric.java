/*
 * Holds one line of lyrics or transcript with its start time as Gson maps it, and moves it as a
 * Parcel of a string then an int.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A line of lyrics or transcript and when it starts.
 */
public class Lyric implements Parcelable {
  @SerializedName("lyric")
  private String lyric;
  /**
   * The start time is an int taken from the time key; its unit is not fixed here, and a missing
   * key gives 0, the same as a line at the very start.
   */
  @SerializedName("time")
  private int time;

  public Lyric() {
  }

  protected Lyric(Parcel in) {
    lyric = in.readString();
    time = in.readInt();
  }

  public String getLyric() {
    return lyric;
  }

  public void setLyric(String lyric) {
    this.lyric = lyric;
  }

  public int getTime() {
    return time;
  }

  public void setTime(int time) {
    this.time = time;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(lyric);
    dest.writeInt(time);
  }

  public static final Creator<Lyric> CREATOR = new Creator<Lyric>() {
    @Override
    public Lyric createFromParcel(Parcel in) {
      return new Lyric(in);
    }

    @Override
    public Lyric[] newArray(int size) {
      return new Lyric[size];
    }
  };
}
