package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A category of playlists (audio book, podcast, story ...) with its child categories.
 */
public class Category implements Parcelable {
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
  @SerializedName("category_children")
  private List<CategoryChild> categoryChilds;

  public Category() {
  }

  public Category(String code) {
    this.code = code;
  }

  protected Category(Parcel in) {
    id = in.readInt();
    code = in.readString();
    name = in.readString();
    homeName = in.readString();
    imageUrl = in.readString();
    level = in.readString();
    categoryChilds = in.createTypedArrayList(CategoryChild.CREATOR);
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

  public List<CategoryChild> getCategoryChilds() {
    return categoryChilds;
  }

  public void setCategoryChilds(List<CategoryChild> categoryChilds) {
    this.categoryChilds = categoryChilds;
  }

  /** The home name when the server gives one, otherwise the name. */
  public String displayName() {
    return homeName != null && !homeName.isEmpty() ? homeName : name;
  }

  /** The child categories under the name the search screen reads. */
  public List<CategoryChild> getCategoriesChild() {
    return categoryChilds;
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
    dest.writeTypedList(categoryChilds);
  }

  public static final Creator<Category> CREATOR = new Creator<Category>() {
    @Override
    public Category createFromParcel(Parcel in) {
      return new Category(in);
    }

    @Override
    public Category[] newArray(int size) {
      return new Category[size];
    }
  };
}
