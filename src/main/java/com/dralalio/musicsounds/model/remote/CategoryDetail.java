/*
 * Holds a category with a list of its most listened playlists, parsed from JSON by Gson and
 * carried between screens as a Parcelable. Its four fields go into and out of the parcel in one
 * fixed order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A category with its most listened playlists.
 */
public class CategoryDetail implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("level")
  private String level;
  @SerializedName("hot_playlists")
  private List<PlayList> hotPlayLists;

  public CategoryDetail() {
  }

  protected CategoryDetail(Parcel in) {
    id = in.readInt();
    name = in.readString();
    level = in.readString();
    // Pairs with writeList in writeToParcel and must keep the same position. PlayList's class
    // loader is needed to rebuild each item, and a null list written reads back as null.
    hotPlayLists = in.readArrayList(PlayList.class.getClassLoader());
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

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public List<PlayList> getHotPlayLists() {
    return hotPlayLists;
  }

  public void setHotPlayLists(List<PlayList> hotPlayLists) {
    this.hotPlayLists = hotPlayLists;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(level);
    dest.writeList(hotPlayLists);
  }

  public static final Creator<CategoryDetail> CREATOR = new Creator<CategoryDetail>() {
    @Override
    public CategoryDetail createFromParcel(Parcel in) {
      return new CategoryDetail(in);
    }

    @Override
    public CategoryDetail[] newArray(int size) {
      return new CategoryDetail[size];
    }
  };
}
