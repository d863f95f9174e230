/*
 * Holds one bookmark from the server: an id, a duration, the audio it belongs to and when it was
 * made. It travels as a Parcelable with the audio nested inside, and the parcel writes and reads
 * fields in the same order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A saved listening position in an audio.
 */
public class Bookmark implements Parcelable {
  @SerializedName("id")
  private int id;
  /**
   * Taken as the server sends it; no unit conversion happens here.
   */
  @SerializedName("duration")
  private int duration;
  @SerializedName("audio")
  private Audio audio;
  @SerializedName("created_at")
  private String createdAt;

  public Bookmark() {
  }

  protected Bookmark(Parcel in) {
    id = in.readInt();
    duration = in.readInt();
    // Rebuilds the nested audio with Audio's class loader. It must stay between duration and
    // createdAt, matching writeToParcel.
    audio = in.readParcelable(Audio.class.getClassLoader());
    createdAt = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public Audio getAudio() {
    return audio;
  }

  public void setAudio(Audio audio) {
    this.audio = audio;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(duration);
    dest.writeParcelable(audio, flags);
    dest.writeString(createdAt);
  }

  public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
    @Override
    public Bookmark createFromParcel(Parcel in) {
      return new Bookmark(in);
    }

    @Override
    public Bookmark[] newArray(int size) {
      return new Bookmark[size];
    }
  };
}
