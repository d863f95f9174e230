/*
 * Gson-mapped trailer record of a playlist: id, name, audio link, duration and an avatar picture.
 * It is Parcelable; the avatar travels as a nested Media parcelable, so a trailer and its picture
 * round-trip together.
 */
package network.playlist.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import network.home.model.Media;

/**
 * A short trailer audio of a playlist.
 */
public class PlaylistTrailer implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("audio_link")
  private String audioLink;
  @SerializedName("duration")
  private int duration;
  @SerializedName("avatar")
  private Media avatar;

  public PlaylistTrailer() {
  }

  /**
   * Same order as writeToParcel: id, name, audioLink, duration, avatar.
   */
  protected PlaylistTrailer(Parcel in) {
    id = in.readInt();
    name = in.readString();
    audioLink = in.readString();
    duration = in.readInt();
    // Media's class loader lets the nested CREATOR be found; a null avatar that was written comes
    // back as null.
    avatar = in.readParcelable(Media.class.getClassLoader());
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

  public Media getAvatar() {
    return avatar;
  }

  public void setAvatar(Media avatar) {
    this.avatar = avatar;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(audioLink);
    dest.writeInt(duration);
    // Passes the same flags down to the nested Media.
    dest.writeParcelable(avatar, flags);
  }

  /**
   * Parcel looks up this static field by its name to rebuild trailers.
   */
  public static final Creator<PlaylistTrailer> CREATOR = new Creator<PlaylistTrailer>() {
    @Override
    public PlaylistTrailer createFromParcel(Parcel in) {
      return new PlaylistTrailer(in);
    }

    @Override
    public PlaylistTrailer[] newArray(int size) {
      return new PlaylistTrailer[size];
    }
  };
}
