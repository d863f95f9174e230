/*
 * Holds one book request from the server: its text, creation time, the answering admin's id, name
 * and avatar, and the user who sent it. It is parsed by Gson and passed as a Parcelable, with the
 * nested User parceled inside it.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A request for a book that users send, and the answer an admin gave.
 */
public class BookRequest implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("content")
  private String content;
  /**
   * Kept as the raw string from the server; no date parsing happens here.
   */
  @SerializedName("created_at")
  private String created_at;
  /**
   * Zero when the JSON has no admin_user_id, since Gson leaves the int at its default.
   */
  @SerializedName("admin_user_id")
  private int adminUserId;
  @SerializedName("admin_name")
  private String adminName;
  @SerializedName("admin_avatar_url")
  private String adminAvatarUrl;
  @SerializedName("user")
  private User user;

  public BookRequest() {
  }

  /**
   * Mirrors writeToParcel field by field. The nested user comes last in both, and a change to the
   * order on one side breaks the other.
   */
  protected BookRequest(Parcel in) {
    id = in.readInt();
    content = in.readString();
    created_at = in.readString();
    adminUserId = in.readInt();
    adminName = in.readString();
    adminAvatarUrl = in.readString();
    // Uses User's class loader so the nested parcelable can be found and rebuilt. A null user
    // written by writeParcelable reads back as null.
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

  public String getCreated_at() {
    return created_at;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public int getAdminUserId() {
    return adminUserId;
  }

  public void setAdminUserId(int adminUserId) {
    this.adminUserId = adminUserId;
  }

  public String getAdminName() {
    return adminName;
  }

  public void setAdminName(String adminName) {
    this.adminName = adminName;
  }

  public String getAdminAvatarUrl() {
    return adminAvatarUrl;
  }

  public void setAdminAvatarUrl(String adminAvatarUrl) {
    this.adminAvatarUrl = adminAvatarUrl;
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
    dest.writeString(created_at);
    dest.writeInt(adminUserId);
    dest.writeString(adminName);
    dest.writeString(adminAvatarUrl);
    // Writes the user's class name with its data, which the constructor's readParcelable needs;
    // the flags are passed on unchanged.
    dest.writeParcelable(user, flags);
  }

  public static final Creator<BookRequest> CREATOR = new Creator<BookRequest>() {
    @Override
    public BookRequest createFromParcel(Parcel in) {
      return new BookRequest(in);
    }

    @Override
    public BookRequest[] newArray(int size) {
      return new BookRequest[size];
    }
  };
}
