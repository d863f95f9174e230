/*
 * Holds a comment from the server: its text, whether the current user liked it, the like count,
 * creation and update times, and the writer as a nested User. It is parsed by Gson and passed as a
 * Parcelable, with the nested user written last.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on an audio or a review, with its writer and likes.
 */
public class Comment implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("content")
  private String content;
  /**
   * Only the flag sent by the server. Changing it with setLiked does not change likeCount, so a
   * caller toggling a like must update both.
   */
  @SerializedName("liked")
  private boolean liked;
  @SerializedName("like_count")
  private int likeCount;
  @SerializedName("created_at")
  private String createdAt;
  @SerializedName("updated_at")
  private String updatedAt;
  @SerializedName("user")
  private User user;

  public Comment() {
  }

  /**
   * Mirrors writeToParcel's order. The liked flag is one byte, where any non-zero value reads as
   * true, and the user is read last with User's class loader, coming back null when null was
   * written.
   */
  protected Comment(Parcel in) {
    id = in.readInt();
    content = in.readString();
    liked = in.readByte() != 0;
    likeCount = in.readInt();
    createdAt = in.readString();
    updatedAt = in.readString();
    user = in.readParcelable(User.class.getClassLoader());
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public boolean isLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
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
    dest.writeString(content);
    dest.writeByte((byte) (liked ? 1 : 0));
    dest.writeInt(likeCount);
    dest.writeString(createdAt);
    dest.writeString(updatedAt);
    dest.writeParcelable(user, flags);
  }

  public static final Creator<Comment> CREATOR = new Creator<Comment>() {
    @Override
    public Comment createFromParcel(Parcel in) {
      return new Comment(in);
    }

    @Override
    public Comment[] newArray(int size) {
      return new Comment[size];
    }
  };
}
