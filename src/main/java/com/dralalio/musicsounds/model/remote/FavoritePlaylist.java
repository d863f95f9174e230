/*
 * Describes one of the user's albums in summary form as Gson maps it: id, name, image link, audio
 * count and owner name, and moves it between components as a Parcel in that same order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One of the user's albums.
 */
public class FavoritePlaylist implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("image_url")
  private String imageUrl;
  /**
   * The count is the server's audios_count as sent; it is not derived from any list, since this
   * class holds none.
   */
  @SerializedName("audios_count")
  private int audiosCount;
  @SerializedName("user_name")
  private String userName;

  public FavoritePlaylist() {
  }

  /**
   * Reads int, string, string, int, string, the order writeToParcel uses; if the two sides differ,
   * every later value is read from the wrong slot.
   */
  protected FavoritePlaylist(Parcel in) {
    id = in.readInt();
    name = in.readString();
    imageUrl = in.readString();
    audiosCount = in.readInt();
    userName = in.readString();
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

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public int getAudiosCount() {
    return audiosCount;
  }

  public void setAudiosCount(int audiosCount) {
    this.audiosCount = audiosCount;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(imageUrl);
    dest.writeInt(audiosCount);
    dest.writeString(userName);
  }

  public static final Creator<FavoritePlaylist> CREATOR = new Creator<FavoritePlaylist>() {
    @Override
    public FavoritePlaylist createFromParcel(Parcel in) {
      return new FavoritePlaylist(in);
    }

    @Override
    public FavoritePlaylist[] newArray(int size) {
      return new FavoritePlaylist[size];
    }
  };
}
