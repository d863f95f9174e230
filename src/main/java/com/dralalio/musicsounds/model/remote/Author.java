/*
 * Holds one author as Gson reads it from the server's JSON, and lets Android carry it between
 * components as a Parcelable. Gson fills the fields by their serialized keys through the
 * no-argument constructor. writeToParcel and the Parcel constructor copy the same five fields in
 * one fixed order, so the two must change together.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An author or narrator of audios and playlists, as the server sends it.
 */
public class Author implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("slug")
  private String slug;

  public Author() {
  }

  /**
   * Rebuilds an author from a parcel made by writeToParcel. The reads must follow id, name,
   * description, image url, slug, the exact order of the writes, or each later field is read from
   * the wrong place.
   */
  protected Author(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    imageUrl = in.readString();
    slug = in.readString();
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

  public String getSlug() {
    return slug;
  }

  public void setSlug(String slug) {
    this.slug = slug;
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
    dest.writeString(slug);
  }

  public static final Creator<Author> CREATOR = new Creator<Author>() {
    @Override
    public Author createFromParcel(Parcel in) {
      return new Author(in);
    }

    @Override
    public Author[] newArray(int size) {
      return new Author[size];
    }
  };
}
