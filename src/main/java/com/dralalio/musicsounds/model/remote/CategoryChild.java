/*
 * Holds a second-level category from the server with some of its playlists, for home and category
 * screens, and is passed between screens as a Parcelable. displayName picks the label to show from
 * the two names. The Parcel constructor and writeToParcel move the eight fields in one fixed
 * order, with the playlist list last.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A second-level category, with some of its playlists for the home and category screens.
 */
public class CategoryChild implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("code")
  private String code;
  @SerializedName("name")
  private String name;
  @SerializedName("home_name")
  private String homeName;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("level")
  private String level;
  @SerializedName("type")
  private String type;
  @SerializedName("playlists")
  private List<PlayList> playlists;

  public CategoryChild() {
  }

  /**
   * Builds a category from code and name alone. id stays 0 and homeName, imageUrl, level, type and
   * playlists stay null until set.
   */
  public CategoryChild(String code, String name) {
    this.code = code;
    this.name = name;
  }

  protected CategoryChild(Parcel in) {
    id = in.readInt();
    code = in.readString();
    name = in.readString();
    homeName = in.readString();
    imageUrl = in.readString();
    level = in.readString();
    type = in.readString();
    // Pairs with writeList at the end of writeToParcel. PlayList's class loader lets the items be
    // rebuilt, and a null list comes back as null.
    playlists = in.readArrayList(PlayList.class.getClassLoader());
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getHomeName() {
    return homeName;
  }

  public void setHomeName(String homeName) {
    this.homeName = homeName;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public List<PlayList> getPlaylists() {
    return playlists;
  }

  public void setPlaylists(List<PlayList> playlists) {
    this.playlists = playlists;
  }

  /** The home name when the server gives one, otherwise the name. */
  public String displayName() {
    // An empty home name counts as missing. For homeName "" and name "Stories" the result is
    // "Stories"; for homeName "Top" it is "Top". When both are null the result is null.
    return homeName != null && !homeName.isEmpty() ? homeName : name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(code);
    dest.writeString(name);
    dest.writeString(homeName);
    dest.writeString(imageUrl);
    dest.writeString(level);
    dest.writeString(type);
    dest.writeList(playlists);
  }

  public static final Creator<CategoryChild> CREATOR = new Creator<CategoryChild>() {
    @Override
    public CategoryChild createFromParcel(Parcel in) {
      return new CategoryChild(in);
    }

    @Override
    public CategoryChild[] newArray(int size) {
      return new CategoryChild[size];
    }
  };
}
