/*
 * Holds a user's two rating values and written comment for one playlist, filled by Gson from JSON
 * keys. It parcels them with the rated playlist nested at the end. Both Parcel directions follow
 * one order of five fields, and CREATOR rebuilds the rating.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;

/**
 * A user's rating of a playlist's voice and content.
 */
public class PlaylistRating implements Parcelable {
  @SerializedName("id")
  private int id;
  /**
   * The voice and content ratings are separate ints, and a JSON answer without one of them leaves
   * it at 0.
   */
  @SerializedName("voice_rating_value")
  private int voiceRatingValue;
  @SerializedName("content_rating_value")
  private int contentRatingValue;
  @SerializedName("content")
  private String content;
  @SerializedName("playlist")
  private PlayList playlist;

  public PlaylistRating() {
  }

  /**
   * Reads the three ints, then content, then the playlist, exactly as writeToParcel writes them.
   * Swapping the two rating reads would silently swap the values, because both are ints.
   */
  protected PlaylistRating(Parcel in) {
    id = in.readInt();
    voiceRatingValue = in.readInt();
    contentRatingValue = in.readInt();
    content = in.readString();
    playlist = in.readParcelable(PlayList.class.getClassLoader());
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

  public PlayList getPlaylist() {
    return playlist;
  }

  public void setPlaylist(PlayList playlist) {
    this.playlist = playlist;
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
    // Passing flags on gives the nested playlist the same write context as this rating.
    dest.writeParcelable(playlist, flags);
  }

  public static final Creator<PlaylistRating> CREATOR = new Creator<PlaylistRating>() {
    @Override
    public PlaylistRating createFromParcel(Parcel in) {
      return new PlaylistRating(in);
    }

    @Override
    public PlaylistRating[] newArray(int size) {
      return new PlaylistRating[size];
    }
  };
}
