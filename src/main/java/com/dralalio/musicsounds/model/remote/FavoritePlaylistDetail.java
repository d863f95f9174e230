/*
 * Holds an album with its audios as Gson maps it: the same five fields as FavoritePlaylist plus an
 * audios array of FavoriteAudio entries. It passes through a Parcel with the audios written as a
 * typed list after the five summary values.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * One of the user's albums with a page of its audios.
 */
public class FavoritePlaylistDetail implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("image_url")
  private String imageUrl;
  /**
   * Stored as sent; nothing here keeps it equal to favoriteAudios.size().
   */
  @SerializedName("audios_count")
  private int audiosCount;
  @SerializedName("user_name")
  private String userName;
  /**
   * Starts as an empty list, so a new object, or one Gson builds with no audios key, returns an
   * empty list; setFavoriteAudios(null) replaces it with null.
   */
  @SerializedName("audios")
  private List<FavoriteAudio> favoriteAudios = new ArrayList<>();

  public FavoritePlaylistDetail() {
  }

  protected FavoritePlaylistDetail(Parcel in) {
    id = in.readInt();
    name = in.readString();
    imageUrl = in.readString();
    audiosCount = in.readInt();
    userName = in.readString();
    // createTypedArrayList rebuilds each entry through FavoriteAudio.CREATOR, matching
    // writeTypedList on the write side; a null list written there reads back as null, not empty.
    favoriteAudios = in.createTypedArrayList(FavoriteAudio.CREATOR);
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

  public List<FavoriteAudio> getFavoriteAudios() {
    return favoriteAudios;
  }

  public void setFavoriteAudios(List<FavoriteAudio> favoriteAudios) {
    this.favoriteAudios = favoriteAudios;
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
    dest.writeTypedList(favoriteAudios);
  }

  public static final Creator<FavoritePlaylistDetail> CREATOR = new Creator<FavoritePlaylistDetail>() {
    @Override
    public FavoritePlaylistDetail createFromParcel(Parcel in) {
      return new FavoritePlaylistDetail(in);
    }

    @Override
    public FavoritePlaylistDetail[] newArray(int size) {
      return new FavoritePlaylistDetail[size];
    }
  };
}
