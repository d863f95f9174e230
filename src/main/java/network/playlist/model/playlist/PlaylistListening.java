/*
 * Gson-mapped progress record of a user in a playlist: the last audio reached, a duration, a
 * listened share and how many audios were heard. Every field is a primitive, so fields missing
 * from the JSON stay 0 and a parcel round-trip never yields null values.
 */
package network.playlist.model.playlist;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * How far the user got in a playlist: the last audio and the share listened.
 */
public class PlaylistListening implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("last_audio_id")
  private int lastAudioId;
  @SerializedName("duration")
  private int duration;
  /**
   * A float, unlike the other fields, so it is written with writeFloat and read with readFloat.
   */
  @SerializedName("listened_percent")
  private float listenedPercent;
  @SerializedName("listened_audios_count")
  private int listenedAudiosCount;

  public PlaylistListening() {
  }

  /**
   * Order is id, lastAudioId, duration, listenedPercent, listenedAudiosCount, matching
   * writeToParcel.
   */
  protected PlaylistListening(Parcel in) {
    id = in.readInt();
    lastAudioId = in.readInt();
    duration = in.readInt();
    // The float sits between ints; reading it with readInt, or moving it, would shift
    // listenedAudiosCount.
    listenedPercent = in.readFloat();
    listenedAudiosCount = in.readInt();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getLastAudioId() {
    return lastAudioId;
  }

  public void setLastAudioId(int lastAudioId) {
    this.lastAudioId = lastAudioId;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public float getListenedPercent() {
    return listenedPercent;
  }

  public void setListenedPercent(float listenedPercent) {
    this.listenedPercent = listenedPercent;
  }

  public int getListenedAudiosCount() {
    return listenedAudiosCount;
  }

  public void setListenedAudiosCount(int listenedAudiosCount) {
    this.listenedAudiosCount = listenedAudiosCount;
  }

  @Override
  public int describeContents() {
    // No file descriptors are held.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(lastAudioId);
    dest.writeInt(duration);
    dest.writeFloat(listenedPercent);
    dest.writeInt(listenedAudiosCount);
  }

  /**
   * Parcel looks up this static field by name to rebuild instances.
   */
  public static final Creator<PlaylistListening> CREATOR = new Creator<PlaylistListening>() {
    @Override
    public PlaylistListening createFromParcel(Parcel in) {
      return new PlaylistListening(in);
    }

    @Override
    public PlaylistListening[] newArray(int size) {
      return new PlaylistListening[size];
    }
  };
}
