/*
 * Holds a channel from the server: its text and picture, follow flag, listening and subscriber
 * counts, update text and a list of playlists, passed between screens as a Parcelable.
 * ChannelDetail extends it and parcels its own fields after this class's, so the order used here
 * is also the start of every ChannelDetail parcel.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A publisher channel: its name, picture, follow state and some of its playlists.
 */
public class Channel implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("image_url")
  private String imageUrl;
  /**
   * False when the server omits the key, since Gson leaves the boolean at its default.
   */
  @SerializedName("followed")
  private boolean followed;
  @SerializedName("listening_count")
  private int listeningCount;
  @SerializedName("subscribers")
  private int subscribers;
  @SerializedName("updated_information")
  private String updatedInformation;
  /**
   * Only some of the channel's playlists are carried here; nothing ties the list's size to any
   * count field.
   */
  @SerializedName("playlists")
  private List<PlayList> playLists;

  public Channel() {
  }

  /**
   * Read order must equal the write order in writeToParcel. ChannelDetail's constructor calls this
   * first and then reads its own fields, so a change here shifts those reads too.
   */
  protected Channel(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    imageUrl = in.readString();
    // The follow flag is stored as one byte, 1 for true and 0 for false, and any non-zero byte
    // reads back as true.
    followed = in.readByte() != 0;
    listeningCount = in.readInt();
    subscribers = in.readInt();
    updatedInformation = in.readString();
    // A null playlist list written by writeList comes back as null; PlayList's class loader lets
    // the items be rebuilt.
    playLists = in.readArrayList(PlayList.class.getClassLoader());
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

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public boolean isFollowed() {
    return followed;
  }

  public void setFollowed(boolean followed) {
    this.followed = followed;
  }

  public int getListeningCount() {
    return listeningCount;
  }

  public void setListeningCount(int listeningCount) {
    this.listeningCount = listeningCount;
  }

  public int getSubscribers() {
    return subscribers;
  }

  public void setSubscribers(int subscribers) {
    this.subscribers = subscribers;
  }

  public String getUpdatedInformation() {
    return updatedInformation;
  }

  public void setUpdatedInformation(String updatedInformation) {
    this.updatedInformation = updatedInformation;
  }

  public List<PlayList> getPlayLists() {
    return playLists;
  }

  public void setPlayLists(List<PlayList> playLists) {
    this.playLists = playLists;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ChannelDetail calls this before writing its own fields, so the fields here must stay first
    // and keep their order.
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(imageUrl);
    dest.writeByte((byte) (followed ? 1 : 0));
    dest.writeInt(listeningCount);
    dest.writeInt(subscribers);
    dest.writeString(updatedInformation);
    dest.writeList(playLists);
  }

  public static final Creator<Channel> CREATOR = new Creator<Channel>() {
    @Override
    public Channel createFromParcel(Parcel in) {
      return new Channel(in);
    }

    @Override
    public Channel[] newArray(int size) {
      return new Channel[size];
    }
  };
}
