/*
 * Models the featured home segment as Gson maps it: id, image link, a display value and a nested
 * playlist, and passes the four through a Parcel in that order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;

/**
 * The featured segment of the home screen: a picture and a playlist with its audios.
 */
public class HomeSegment implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("display")
  private String display;
  /**
   * Starts as an empty PlayList, so a new object, or one Gson builds with no playlist key, returns
   * an object rather than null.
   */
  @SerializedName("playlist")
  private PlayList playlist = new PlayList();

  public HomeSegment() {
  }

  protected HomeSegment(Parcel in) {
    id = in.readInt();
    imageUrl = in.readString();
    display = in.readString();
    // The Parcel read replaces that default: a playlist written as null comes back null, so the
    // empty default does not survive a Parcel round trip.
    playlist = in.readParcelable(PlayList.class.getClassLoader());
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getDisplay() {
    return display;
  }

  public void setDisplay(String display) {
    this.display = display;
  }

  public PlayList getPlaylist() {
    return playlist;
  }

  public void setPlaylist(PlayList playlist) {
    this.playlist = playlist;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(imageUrl);
    dest.writeString(display);
    dest.writeParcelable(playlist, flags);
  }

  public static final Creator<HomeSegment> CREATOR = new Creator<HomeSegment>() {
    @Override
    public HomeSegment createFromParcel(Parcel in) {
      return new HomeSegment(in);
    }

    @Override
    public HomeSegment[] newArray(int size) {
      return new HomeSegment[size];
    }
  };
}
