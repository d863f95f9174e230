/*
 * Holds a knowledge topic with its playlists as Gson maps it, and moves it as a Parcel: four plain
 * values followed by the playlists list.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A knowledge topic with its playlists.
 */
public class KnowledgeDetail implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("image_url")
  private String imageUrl;
  /**
   * No default is set, so the list is null until Gson finds the playlists key or the setter is
   * called.
   */
  @SerializedName("playlists")
  private List<PlayList> playlists;

  public KnowledgeDetail() {
  }

  protected KnowledgeDetail(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    imageUrl = in.readString();
    // readArrayList uses PlayList's class loader to rebuild each entry that writeList stored; it
    // returns a raw ArrayList assigned to List<PlayList>, and a null list written reads back as
    // null.
    playlists = in.readArrayList(PlayList.class.getClassLoader());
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

  public List<PlayList> getPlaylists() {
    return playlists;
  }

  public void setPlaylists(List<PlayList> playlists) {
    this.playlists = playlists;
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
    // writeList tags each entry with its type, so each entry must be a Parcelable PlayList for the
    // read above to rebuild it.
    dest.writeList(playlists);
  }

  public static final Creator<KnowledgeDetail> CREATOR = new Creator<KnowledgeDetail>() {
    @Override
    public KnowledgeDetail createFromParcel(Parcel in) {
      return new KnowledgeDetail(in);
    }

    @Override
    public KnowledgeDetail[] newArray(int size) {
      return new KnowledgeDetail[size];
    }
  };
}
