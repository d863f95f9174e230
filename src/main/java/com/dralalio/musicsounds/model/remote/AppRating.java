/*
 * Holds one piece of feedback as Gson reads it from the server and carries it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback a user sent about the app.
 */
public class AppRating implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("rating")
  private int rating;
  @SerializedName("content")
  private String content;

  public AppRating() {
  }

  /**
   * Reads id, rating and content in the order writeToParcel wrote them; reordering either side
   * would shift every later value into the wrong field.
   */
  protected AppRating(Parcel in) {
    id = in.readInt();
    rating = in.readInt();
    content = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getRating() {
    return rating;
  }

  public void setRating(int rating) {
    this.rating = rating;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(rating);
    dest.writeString(content);
  }

  /**
   * Android finds this static field by its name to rebuild AppRating instances from a Parcel.
   */
  public static final Creator<AppRating> CREATOR = new Creator<AppRating>() {
    @Override
    public AppRating createFromParcel(Parcel in) {
      return new AppRating(in);
    }

    @Override
    public AppRating[] newArray(int size) {
      return new AppRating[size];
    }
  };
}
