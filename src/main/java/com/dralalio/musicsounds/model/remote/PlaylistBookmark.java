/*
 * Records where a listener stopped in a playlist, as Gson maps it from the server: the bookmark
 * kind, a duration, the last audio's id, the share listened and the playlist itself. It is a
 * Parcelable so it can be nested in PlayListDetail. Its Parcel constructor and writeToParcel move
 * the six fields in one shared order, ending with the nested playlist.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;

/**
 * Where the user stopped in a playlist: the last audio, its position and the share listened.
 */
public class PlaylistBookmark implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("bookmark_type")
  private String bookmarkType;
  @SerializedName("duration")
  private int duration;
  @SerializedName("last_audio_id")
  private int lastAudioId;
  /**
   * Kept as a float. The Parcel code reads and writes it with readFloat and writeFloat, and using
   * another width on one side would shift the playlist read after it.
   */
  @SerializedName("listened_percent")
  private float listenedPercent;
  @SerializedName("playlist")
  private PlayList playList;

  public PlaylistBookmark() {
  }

  protected PlaylistBookmark(Parcel in) {
    id = in.readInt();
    bookmarkType = in.readString();
    duration = in.readInt();
    lastAudioId = in.readInt();
    listenedPercent = in.readFloat();
    // readParcelable uses PlayList's class loader to find the stored class's CREATOR; a playlist
    // written as null reads back as null.
    playList = in.readParcelable(PlayList.class.getClassLoader());
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getBookmarkType() {
    return bookmarkType;
  }

  public void setBookmarkType(String bookmarkType) {
    this.bookmarkType = bookmarkType;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public int getLastAudioId() {
    return lastAudioId;
  }

  public void setLastAudioId(int lastAudioId) {
    this.lastAudioId = lastAudioId;
  }

  public float getListenedPercent() {
    return listenedPercent;
  }

  public void setListenedPercent(float listenedPercent) {
    this.listenedPercent = listenedPercent;
  }

  public PlayList getPlayList() {
    return playList;
  }

  public void setPlayList(PlayList playList) {
    this.playList = playList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(bookmarkType);
    dest.writeInt(duration);
    dest.writeInt(lastAudioId);
    dest.writeFloat(listenedPercent);
    // The nested playlist goes last, after the primitive fields, matching the constructor.
    dest.writeParcelable(playList, flags);
  }

  public static final Creator<PlaylistBookmark> CREATOR = new Creator<PlaylistBookmark>() {
    @Override
    public PlaylistBookmark createFromParcel(Parcel in) {
      return new PlaylistBookmark(in);
    }

    @Override
    public PlaylistBookmark[] newArray(int size) {
      return new PlaylistBookmark[size];
    }
  };
}
