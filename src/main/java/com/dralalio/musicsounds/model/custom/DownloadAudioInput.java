/*
 * Parcelable snapshot of an audio item for download, built from an Audio and passed between
 * Android components. The Audio constructor copies display and playlist data and stamps the
 * download time, leaving filePath unset until setFilePath is called. writeToParcel and the Parcel
 * constructor handle the same fields in the same order, so a new field must go at the same
 * position in both.
 */
package com.dralalio.musicsounds.model.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.Author;
import com.dralalio.musicsounds.util.CommonUtil;

import java.util.Calendar;

public class DownloadAudioInput implements Parcelable {
  /**
   * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an empty
   * array of the requested size.
   */
  public static final Creator<DownloadAudioInput> CREATOR = new Creator<DownloadAudioInput>() {
    @Override public DownloadAudioInput createFromParcel(Parcel in) {
      return new DownloadAudioInput(in);
    }

    @Override public DownloadAudioInput[] newArray(int size) {
      return new DownloadAudioInput[size];
    }
  };
  /**
   * Unique id of audio
   */
  private int id;
  /**
   * Description for audio
   */
  private String description;
  /**
   * Audio images url
   */
  private String imageUrl;
  /**
   * Audio listening count
   */
  private int listeningCount;
  /**
   * Link streaming
   */
  private String audioLink;
  /**
   * audio name
   */
  private String name;
  /**
   * audio duration
   */
  private int duration;
  /**
   * Path file local audio file
   */
  private String filePath;
  /**
   * author of the audio
   */
  private Author authorObject;
  /**
   * Whether the audio is music
   */
  private boolean isMusic;
  /**
   * The time the audio was downloaded
   */
  private String downloadedAt;
  /**
   * The audio can be purchased or not
   */
  private boolean isCanPurchase;
  /**
   * Whether the audio's playlist is a coin playlist
   */
  private boolean isCoinAudio;
  /**
   * The audio order in the playlist
   */
  private int order;

  /**
   * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
   * later read and corrupt the object.
   */
  protected DownloadAudioInput(Parcel in) {
    id = in.readInt();
    description = in.readString();
    imageUrl = in.readString();
    listeningCount = in.readInt();
    audioLink = in.readString();
    name = in.readString();
    duration = in.readInt();
    filePath = in.readString();
    // Author's class loader is passed so the nested Parcelable can be resolved when unparcelled.
    authorObject = in.readParcelable(Author.class.getClassLoader());
    // Booleans travel as a single byte: any nonzero byte reads as true, matching the 1 or 0
    // written.
    isMusic = in.readByte() != 0;
    downloadedAt = in.readString();
    isCanPurchase = in.readByte() != 0;
    isCoinAudio = in.readByte() != 0;
    order = in.readInt();
  }

  public DownloadAudioInput(Audio audio) {
    // Audio's id is converted by CommonUtil.parseInt into this class's int id.
    this.id = CommonUtil.parseInt(audio.getId());
    this.audioLink = audio.getAudioLink();
    this.imageUrl = audio.getImageUrl();
    this.listeningCount = audio.getListeningCount();
    this.name = audio.getName();
    this.description = audio.getDescription();
    this.duration = audio.getDuration();
    this.authorObject = audio.getAuthorObject();
    this.isMusic = audio.isMusic();
    // Stamps construction time as the text of Date.toString rather than a number; nothing here
    // parses it back.
    this.downloadedAt = Calendar.getInstance().getTime().toString();
    // Without a playlist both purchase flags keep their default false.
    if (audio.getPlayList() != null) {
      this.isCanPurchase = audio.getPlayList().isCanPurchase();
      this.isCoinAudio = audio.getPlayList().isCoin();
    }
    // Without playlist membership data, order stays 0.
    if (audio.getPlayListAudio() != null) {
      this.order = audio.getPlayListAudio().getOrder();
    }
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  public String getAudioLink() {
    return audioLink;
  }

  public Author getAuthorObject() {
    return authorObject;
  }

  public String getDescription() {
    return description;
  }

  public String getDownloadedAt() {
    return downloadedAt;
  }

  public int getDuration() {
    return duration;
  }

  public String getFilePath() {
    return filePath;
  }

  public int getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getListeningCount() {
    return listeningCount;
  }

  public String getName() {
    return name;
  }

  public int getOrder() {
    return order;
  }

  public boolean isCanPurchase() {
    return isCanPurchase;
  }

  public boolean isCoinAudio() {
    return isCoinAudio;
  }

  public boolean isMusic() {
    return isMusic;
  }

  public void setAudioLink(String audioLink) {
    this.audioLink = audioLink;
  }

  public void setAuthorObject(Author authorObject) {
    this.authorObject = authorObject;
  }

  public void setCanPurchase(boolean canPurchase) {
    isCanPurchase = canPurchase;
  }

  public void setCoinAudio(boolean coinAudio) {
    isCoinAudio = coinAudio;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDownloadedAt(String downloadedAt) {
    this.downloadedAt = downloadedAt;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  /**
   * The only way filePath is set outside unparcelling; the Audio constructor leaves it null.
   */
  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setListeningCount(int listeningCount) {
    this.listeningCount = listeningCount;
  }

  public void setMusic(boolean music) {
    isMusic = music;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  /**
   * Each boolean is written as one byte holding 1 or 0, and the Author goes through
   * writeParcelable with the same flags.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(description);
    dest.writeString(imageUrl);
    dest.writeInt(listeningCount);
    dest.writeString(audioLink);
    dest.writeString(name);
    dest.writeInt(duration);
    dest.writeString(filePath);
    dest.writeParcelable(authorObject, flags);
    dest.writeByte((byte) (isMusic ? 1 : 0));
    dest.writeString(downloadedAt);
    dest.writeByte((byte) (isCanPurchase ? 1 : 0));
    dest.writeByte((byte) (isCoinAudio ? 1 : 0));
    dest.writeInt(order);
  }
}
