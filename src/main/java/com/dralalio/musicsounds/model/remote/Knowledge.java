/*
 * Models a knowledge topic as Gson maps it: id, name, description, two image links, a type and a
 * playlist count, and moves it between components as a Parcel in that order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A knowledge topic on the home screen, grouping playlists.
 */
public class Knowledge implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  /**
   * Two image links are kept, imageUrl under image_url and rectangleImageUrl under
   * rectangle_image_url; each is independent and stays null when its key is missing.
   */
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("rectangle_image_url")
  private String rectangleImageUrl;
  /**
   * The type is free text; nothing here checks its value.
   */
  @SerializedName("knowledge_type")
  private String knowledgeType;
  /**
   * The count is the server's playlists_count as sent; this class holds no playlists, and nothing
   * links the count to the list a KnowledgeDetail holds.
   */
  @SerializedName("playlists_count")
  private int playlistsCount;

  public Knowledge() {
  }

  /**
   * Reads int, five strings, int, in writeToParcel's order; the two image links sit next to each
   * other, so swapping them on one side would swap the pictures without any error.
   */
  protected Knowledge(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    imageUrl = in.readString();
    rectangleImageUrl = in.readString();
    knowledgeType = in.readString();
    playlistsCount = in.readInt();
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

  public String getRectangleImageUrl() {
    return rectangleImageUrl;
  }

  public void setRectangleImageUrl(String rectangleImageUrl) {
    this.rectangleImageUrl = rectangleImageUrl;
  }

  public String getKnowledgeType() {
    return knowledgeType;
  }

  public void setKnowledgeType(String knowledgeType) {
    this.knowledgeType = knowledgeType;
  }

  public int getPlaylistsCount() {
    return playlistsCount;
  }

  public void setPlaylistsCount(int playlistsCount) {
    this.playlistsCount = playlistsCount;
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
    dest.writeString(rectangleImageUrl);
    dest.writeString(knowledgeType);
    dest.writeInt(playlistsCount);
  }

  public static final Creator<Knowledge> CREATOR = new Creator<Knowledge>() {
    @Override
    public Knowledge createFromParcel(Parcel in) {
      return new Knowledge(in);
    }

    @Override
    public Knowledge[] newArray(int size) {
      return new Knowledge[size];
    }
  };
}
