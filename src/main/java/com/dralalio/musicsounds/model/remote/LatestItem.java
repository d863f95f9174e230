/*
 * Describes one newly added entry on the home screen as Gson maps it, which may be an audio or a
 * playlist. It carries its own name and image plus the name, image, id, level and type of its
 * playlist, an outside link, an author and an update time. isPlaylistFree reads the level to tell
 * whether the playlist is free, and the whole object moves as a Parcel of twelve values in a fixed
 * order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A newly added audio or playlist on the home screen.
 */
public class LatestItem implements Parcelable {
  @SerializedName("id")
  private int id;
  /** "audios" or "playlists". */
  @SerializedName("type")
  private String type;
  @SerializedName("name")
  private String name;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("playlist_name")
  private String playlistName;
  @SerializedName("playlist_image_url")
  private String playlistImageUrl;
  /**
   * An int, so a missing key leaves 0, which cannot be told apart from an id of 0.
   */
  @SerializedName("playlist_id")
  private int playlistId;
  /**
   * Any value other than null or free marks the playlist as not free in isPlaylistFree.
   */
  @SerializedName("level")
  private String level;
  @SerializedName("playlist_type")
  private String playlistType;
  @SerializedName("third_party_link")
  private String thirdPartyLink;
  @SerializedName("author")
  private String author;
  /**
   * Kept as the server's text; nothing here parses it as a date.
   */
  @SerializedName("updated_at")
  private String updatedAt;

  public LatestItem() {
  }

  /**
   * Reads two ints and ten strings in writeToParcel's order, with playlistId the seventh value;
   * moving it on one side only would shift level and every string after it.
   */
  protected LatestItem(Parcel in) {
    id = in.readInt();
    type = in.readString();
    name = in.readString();
    imageUrl = in.readString();
    playlistName = in.readString();
    playlistImageUrl = in.readString();
    playlistId = in.readInt();
    level = in.readString();
    playlistType = in.readString();
    thirdPartyLink = in.readString();
    author = in.readString();
    updatedAt = in.readString();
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

  public String getPlaylistName() {
    return playlistName;
  }

  public void setPlaylistName(String playlistName) {
    this.playlistName = playlistName;
  }

  public String getPlaylistImageUrl() {
    return playlistImageUrl;
  }

  public void setPlaylistImageUrl(String playlistImageUrl) {
    this.playlistImageUrl = playlistImageUrl;
  }

  public int getPlaylistId() {
    return playlistId;
  }

  public void setPlaylistId(int playlistId) {
    this.playlistId = playlistId;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public String getPlaylistType() {
    return playlistType;
  }

  public void setPlaylistType(String playlistType) {
    this.playlistType = playlistType;
  }

  public String getThirdPartyLink() {
    return thirdPartyLink;
  }

  public void setThirdPartyLink(String thirdPartyLink) {
    this.thirdPartyLink = thirdPartyLink;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  /** An item whose playlist is free to play. */
  public boolean isPlaylistFree() {
    // A missing level counts as free; otherwise the match is exact and case-sensitive, so "free"
    // gives true while "Free" or "premium" give false. With the literal first, equals never throws
    // on a null level.
    return level == null || "free".equals(level);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(type);
    dest.writeString(name);
    dest.writeString(imageUrl);
    dest.writeString(playlistName);
    dest.writeString(playlistImageUrl);
    dest.writeInt(playlistId);
    dest.writeString(level);
    dest.writeString(playlistType);
    dest.writeString(thirdPartyLink);
    dest.writeString(author);
    dest.writeString(updatedAt);
  }

  public static final Creator<LatestItem> CREATOR = new Creator<LatestItem>() {
    @Override
    public LatestItem createFromParcel(Parcel in) {
      return new LatestItem(in);
    }

    @Override
    public LatestItem[] newArray(int size) {
      return new LatestItem[size];
    }
  };
}
