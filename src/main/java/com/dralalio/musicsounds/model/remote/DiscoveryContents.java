/*
 * Models one block of a discovery article as Gson maps it from the keys id, type, content,
 * image_url and playlist. It moves between components as a Parcel whose constructor reads the five
 * values in the order writeToParcel writes them.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;

/**
 * A block of a discovery (review) article: text, a picture or a playlist.
 */
public class DiscoveryContents implements Parcelable {
  @SerializedName("id")
  private int id;
  /**
   * Nothing here checks type against which of content, imageUrl and playlist are set; every field
   * is stored and parcelled whatever its value.
   */
  @SerializedName("type")
  private String type;
  @SerializedName("content")
  private String content;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("playlist")
  private PlayList playlist;

  public DiscoveryContents() {
  }

  protected DiscoveryContents(Parcel in) {
    id = in.readInt();
    type = in.readString();
    content = in.readString();
    imageUrl = in.readString();
    // The playlist is a nested Parcelable read with PlayList's class loader; a block written with
    // a null playlist reads back with null.
    playlist = in.readParcelable(PlayList.class.getClassLoader());
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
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
    dest.writeString(type);
    dest.writeString(content);
    dest.writeString(imageUrl);
    dest.writeParcelable(playlist, flags);
  }

  public static final Creator<DiscoveryContents> CREATOR = new Creator<DiscoveryContents>() {
    @Override
    public DiscoveryContents createFromParcel(Parcel in) {
      return new DiscoveryContents(in);
    }

    @Override
    public DiscoveryContents[] newArray(int size) {
      return new DiscoveryContents[size];
    }
  };
}
