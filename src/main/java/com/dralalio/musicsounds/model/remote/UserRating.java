/*
 * Holds one user's rating of a playlist with its comment, its creation time and the rating's
 * author, as Gson maps it from JSON. Parceling writes the scalar fields first and the nested User
 * last, in one order shared by the constructor and writeToParcel. As a result a rating carries a
 * full User, with every field User parcels, wherever it is passed.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One user's rating of a playlist, shown in the latest ratings.
 */
public class UserRating implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("voice_rating_value")
  private int voiceRatingValue;
  @SerializedName("content_rating_value")
  private int contentRatingValue;
  @SerializedName("content")
  private String content;
  @SerializedName("created_at")
  private String createdAt;
  @SerializedName("user")
  private User user;

  public UserRating() {
  }

  /**
   * The two rating ints are read in the order they are written. Swapping them would raise no
   * error, since both are ints, and would only swap the values.
   */
  protected UserRating(Parcel in) {
    id = in.readInt();
    voiceRatingValue = in.readInt();
    contentRatingValue = in.readInt();
    content = in.readString();
    createdAt = in.readString();
    // Rebuilding the author runs User's own Parcel constructor, including its nested plans and
    // resource; a null user comes back as null.
    user = in.readParcelable(User.class.getClassLoader());
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getVoiceRatingValue() {
    return voiceRatingValue;
  }

  public void setVoiceRatingValue(int voiceRatingValue) {
    this.voiceRatingValue = voiceRatingValue;
  }

  public int getContentRatingValue() {
    return contentRatingValue;
  }

  public void setContentRatingValue(int contentRatingValue) {
    this.contentRatingValue = contentRatingValue;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(voiceRatingValue);
    dest.writeInt(contentRatingValue);
    dest.writeString(content);
    dest.writeString(createdAt);
    dest.writeParcelable(user, flags);
  }

  public static final Creator<UserRating> CREATOR = new Creator<UserRating>() {
    @Override
    public UserRating createFromParcel(Parcel in) {
      return new UserRating(in);
    }

    @Override
    public UserRating[] newArray(int size) {
      return new UserRating[size];
    }
  };
}
