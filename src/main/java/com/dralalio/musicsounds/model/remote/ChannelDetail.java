/*
 * Extends a channel with its audio list and the server's audio and playlist counts, for the
 * channel detail screen. Its parcel is Channel's fields followed by its own three. The constructor
 * and writeToParcel each call the Channel version first.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A channel with its audios, for the channel detail screen.
 */
public class ChannelDetail extends Channel {
  @SerializedName("audios")
  private List<Audio> audios;
  @SerializedName("audios_count")
  private int audiosCount;
  @SerializedName("playlists_count")
  private int playlistsCount;

  public ChannelDetail() {
  }

  protected ChannelDetail(Parcel in) {
    // Channel's fields sit at the front of the parcel, so they must be read before anything below.
    super(in);
    // Pairs with writeTypedList in writeToParcel. Typed lists carry no class names, so
    // Audio.CREATOR is given here to rebuild each item.
    audios = in.createTypedArrayList(Audio.CREATOR);
    audiosCount = in.readInt();
    playlistsCount = in.readInt();
  }

  public List<Audio> getAudios() {
    return audios;
  }

  public void setAudios(List<Audio> audios) {
    this.audios = audios;
  }

  public int getAudiosCount() {
    return audiosCount;
  }

  public void setAudiosCount(int audiosCount) {
    this.audiosCount = audiosCount;
  }

  public int getPlaylistsCount() {
    return playlistsCount;
  }

  public void setPlaylistsCount(int playlistsCount) {
    this.playlistsCount = playlistsCount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes Channel's fields first, matching the super(in) call in the constructor.
    super.writeToParcel(dest, flags);
    dest.writeTypedList(audios);
    dest.writeInt(audiosCount);
    dest.writeInt(playlistsCount);
  }

  /**
   * Hides Channel.CREATOR, so an object written as a ChannelDetail rebuilds as a ChannelDetail,
   * with its three extra fields.
   */
  public static final Creator<ChannelDetail> CREATOR = new Creator<ChannelDetail>() {
    @Override
    public ChannelDetail createFromParcel(Parcel in) {
      return new ChannelDetail(in);
    }

    @Override
    public ChannelDetail[] newArray(int size) {
      return new ChannelDetail[size];
    }
  };
}
