/*
 * Represents an audio inside one of the user's albums, filled either by Gson from server keys or
 * built from an Audio, and passed between components as a Parcel. The Audio constructor copies
 * each field across and turns the Audio's string id into an int through parseId, falling back to
 * 0. The chosen flag has no SerializedName key but is parcelled like the rest, as the last value.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;

/**
 * An audio in one of the user's albums.
 */
public class FavoriteAudio implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("author")
  private String author;
  @SerializedName("author_object")
  private Author authorObject;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("audio_link")
  private String audioLink;
  @SerializedName("duration")
  private int duration;
  @SerializedName("listening_count")
  private int listeningCount;
  @SerializedName("is_music")
  private boolean music;
  @SerializedName("playlist")
  private PlayList playlist;
  /**
   * A selection mark; with no SerializedName Gson matches it by its own field name, and it starts
   * false both for new objects and for entries built from an Audio.
   */
  private boolean chosen;

  public FavoriteAudio() {
  }

  /** The album entry of a plain audio. */
  public FavoriteAudio(Audio audio) {
    // A null id gives 0 without calling parseId, which only handles a non-null string.
    this.id = audio.getId() == null ? 0 : parseId(audio.getId());
    this.name = audio.getName();
    this.description = audio.getDescription();
    this.author = audio.getAuthor();
    this.authorObject = audio.getAuthorObject();
    this.imageUrl = audio.getImageUrl();
    this.audioLink = audio.getAudioLink();
    this.duration = audio.getDuration();
    this.listeningCount = audio.getListeningCount();
    this.music = audio.isMusic();
    this.playlist = audio.getPlayList();
  }

  /**
   * Trims surrounding spaces, then parses base ten: " 42 " gives 42, while "abc" or a value past
   * the int range such as "3000000000" throws NumberFormatException and gives 0, so an id of 0
   * means either no id or one that could not be read.
   */
  private static int parseId(String id) {
    try {
      return Integer.parseInt(id.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * Reads twelve values in writeToParcel's order; the two booleans travel as bytes, music tenth
   * and chosen last, and authorObject and playlist are nested Parcelables loaded with their own
   * classes' loaders.
   */
  protected FavoriteAudio(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    author = in.readString();
    authorObject = in.readParcelable(Author.class.getClassLoader());
    imageUrl = in.readString();
    audioLink = in.readString();
    duration = in.readInt();
    listeningCount = in.readInt();
    music = in.readByte() != 0;
    playlist = in.readParcelable(PlayList.class.getClassLoader());
    chosen = in.readByte() != 0;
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

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public Author getAuthorObject() {
    return authorObject;
  }

  public void setAuthorObject(Author authorObject) {
    this.authorObject = authorObject;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getAudioLink() {
    return audioLink;
  }

  public void setAudioLink(String audioLink) {
    this.audioLink = audioLink;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public int getListeningCount() {
    return listeningCount;
  }

  public void setListeningCount(int listeningCount) {
    this.listeningCount = listeningCount;
  }

  public boolean isMusic() {
    return music;
  }

  public void setMusic(boolean music) {
    this.music = music;
  }

  public PlayList getPlaylist() {
    return playlist;
  }

  public void setPlaylist(PlayList playlist) {
    this.playlist = playlist;
  }

  public boolean isChosen() {
    return chosen;
  }

  public void setChosen(boolean chosen) {
    this.chosen = chosen;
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
    dest.writeString(author);
    dest.writeParcelable(authorObject, flags);
    dest.writeString(imageUrl);
    dest.writeString(audioLink);
    dest.writeInt(duration);
    dest.writeInt(listeningCount);
    dest.writeByte((byte) (music ? 1 : 0));
    dest.writeParcelable(playlist, flags);
    // Writing chosen last keeps it in step with the read order; a new field must go at the same
    // position on both sides.
    dest.writeByte((byte) (chosen ? 1 : 0));
  }

  public static final Creator<FavoriteAudio> CREATOR = new Creator<FavoriteAudio>() {
    @Override
    public FavoriteAudio createFromParcel(Parcel in) {
      return new FavoriteAudio(in);
    }

    @Override
    public FavoriteAudio[] newArray(int size) {
      return new FavoriteAudio[size];
    }
  };
}
