/*
 * Carries an author together with a list of their playlists and a playlist count from the server.
 * Gson parses it, and it is passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor share one field order, ending with the playlist list.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An author with a page of their playlists, for the author screen.
 */
public class AuthorDetail implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("image_url")
  private String imageUrl;
  /**
   * A separate total from the server. Nothing here keeps it equal to the size of playLists, so a
   * list holding only part of the playlists can be shorter than this number.
   */
  @SerializedName("playlists_count")
  private int playListCount;
  @SerializedName("playlists")
  private List<PlayList> playLists;

  public AuthorDetail() {
  }

  protected AuthorDetail(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    imageUrl = in.readString();
    playListCount = in.readInt();
    // Pairs with writeList in writeToParcel and must sit at the same place in both. PlayList's
    // class loader is passed so the parceled playlist items can be rebuilt, and a null list
    // written by writeList reads back as null.
    playLists = in.readArrayList(PlayList.class.getClassLoader());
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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public int getPlayListCount() {
    return playListCount;
  }

  public void setPlayListCount(int playListCount) {
    this.playListCount = playListCount;
  }

  public List<PlayList> getPlayLists() {
    return playLists;
  }

  public void setPlayLists(List<PlayList> playLists) {
    this.playLists = playLists;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(imageUrl);
    dest.writeInt(playListCount);
    // Writes each playlist with its class name, which lets readArrayList in the Parcel constructor
    // rebuild it with the PlayList class loader.
    dest.writeList(playLists);
  }

  public static final Creator<AuthorDetail> CREATOR = new Creator<AuthorDetail>() {
    @Override
    public AuthorDetail createFromParcel(Parcel in) {
      return new AuthorDetail(in);
    }

    @Override
    public AuthorDetail[] newArray(int size) {
      return new AuthorDetail[size];
    }
  };
}
