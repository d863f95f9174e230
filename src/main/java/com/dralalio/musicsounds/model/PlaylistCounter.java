/*
 * Six integer counts for a playlist. Gson fills them by the JSON names in the annotations, and any
 * key absent from the JSON leaves its field at 0. Parcelable lets the object travel in an Intent
 * or Bundle. The Parcel constructor and writeToParcel must handle the same six ints in the same
 * order, so a new field must be added to both at the same position.
 */
package com.dralalio.musicsounds.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Counts shown on a playlist: listens, subscribers, ratings and comments.
 */
public class PlaylistCounter implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("listening_count")
  private int listeningCount;
  @SerializedName("subscribers_count")
  private int subscribersCount;
  @SerializedName("download_count")
  private int downloadCount;
  @SerializedName("ratings_count")
  private int ratingsCount;
  @SerializedName("comments_count")
  private int commentsCount;

  public PlaylistCounter() {
  }

  /**
   * Reads in exactly the order writeToParcel writes: id, listening, subscribers, download,
   * ratings, comments. Swapping two reads would silently exchange their values.
   */
  protected PlaylistCounter(Parcel in) {
    id = in.readInt();
    listeningCount = in.readInt();
    subscribersCount = in.readInt();
    downloadCount = in.readInt();
    ratingsCount = in.readInt();
    commentsCount = in.readInt();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getListeningCount() {
    return listeningCount;
  }

  public void setListeningCount(int listeningCount) {
    this.listeningCount = listeningCount;
  }

  public int getSubscribersCount() {
    return subscribersCount;
  }

  public void setSubscribersCount(int subscribersCount) {
    this.subscribersCount = subscribersCount;
  }

  public int getDownloadCount() {
    return downloadCount;
  }

  public void setDownloadCount(int downloadCount) {
    this.downloadCount = downloadCount;
  }

  public int getRatingsCount() {
    return ratingsCount;
  }

  public void setRatingsCount(int ratingsCount) {
    this.ratingsCount = ratingsCount;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public void setCommentsCount(int commentsCount) {
    this.commentsCount = commentsCount;
  }

  @Override
  public int describeContents() {
    // 0 because nothing written is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(listeningCount);
    dest.writeInt(subscribersCount);
    dest.writeInt(downloadCount);
    dest.writeInt(ratingsCount);
    dest.writeInt(commentsCount);
  }

  /**
   * Parcel looks up this static field by the name CREATOR to rebuild instances, so it must keep
   * that name and stay public.
   */
  public static final Creator<PlaylistCounter> CREATOR = new Creator<PlaylistCounter>() {
    @Override
    public PlaylistCounter createFromParcel(Parcel in) {
      return new PlaylistCounter(in);
    }

    @Override
    public PlaylistCounter[] newArray(int size) {
      // The array holds only nulls until filled.
      return new PlaylistCounter[size];
    }
  };
}
