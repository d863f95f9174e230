/*
 * A Room entity for one downloaded audio. Room builds rows through the no-argument constructor and
 * the setters, and the @Ignore constructor is for app code only. When a download finishes, that
 * constructor copies the audio's details from a DownloadAudioInput. It sets neither size nor
 * playlistId, so both stay 0 until their setters are called. Room maps each field to a column of
 * the same name.
 */
package com.dralalio.musicsounds.model.custom;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dralalio.musicsounds.model.remote.Author;

/**
 * A downloaded audio, stored in the local database (table audio_download): what the download
 * lists show and play offline, the encrypted file's path, its size in KB and its playlist.
 */
@Entity(tableName = "audio_download")
public class AudioDownload {
  @PrimaryKey
  private int id;
  private String name;
  private String description;
  private String imageUrl;
  private int listeningCount;
  private String audioLink;
  private int duration;
  /** Path of the encrypted file in the app's files directory. */
  private String audioFilePath;
  private int authorId;
  private String authorName;
  private boolean music;
  private String downloadedAt;
  private boolean canPurchase;
  private boolean coinAudio;
  /** The audio's order in its playlist. */
  private int order;
  /** File size in KB. */
  private long size;
  /** 0 until the playlist of the audio is known. */
  private int playlistId;

  /**
   * The constructor Room uses when reading rows.
   */
  public AudioDownload() {
  }

  /** The record of a finished download, from what was downloaded and where the file went. */
  @Ignore
  public AudioDownload(@NonNull DownloadAudioInput input, String audioFilePath) {
    // input must be non-null. Every value here is read through its getter at construction, and
    // later changes to input are not seen.
    this.id = input.getId();
    this.name = input.getName();
    this.description = input.getDescription();
    this.imageUrl = input.getImageUrl();
    this.listeningCount = input.getListeningCount();
    this.audioLink = input.getAudioLink();
    this.duration = input.getDuration();
    this.audioFilePath = audioFilePath;
    // With no author object, authorId stays 0 and authorName stays null.
    Author author = input.getAuthorObject();
    if (author != null) {
      this.authorId = author.getId();
      this.authorName = author.getName();
    }
    this.music = input.isMusic();
    this.downloadedAt = input.getDownloadedAt();
    this.canPurchase = input.isCanPurchase();
    this.coinAudio = input.isCoinAudio();
    // size and playlistId are left at their defaults here. The caller must set them separately,
    // for example a size of 2048 for a 2 MB file.
    this.order = input.getOrder();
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

  public int getListeningCount() {
    return listeningCount;
  }

  public void setListeningCount(int listeningCount) {
    this.listeningCount = listeningCount;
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

  public String getAudioFilePath() {
    return audioFilePath;
  }

  public void setAudioFilePath(String audioFilePath) {
    this.audioFilePath = audioFilePath;
  }

  public int getAuthorId() {
    return authorId;
  }

  public void setAuthorId(int authorId) {
    this.authorId = authorId;
  }

  public String getAuthorName() {
    return authorName;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public boolean isMusic() {
    return music;
  }

  public void setMusic(boolean music) {
    this.music = music;
  }

  public String getDownloadedAt() {
    return downloadedAt;
  }

  public void setDownloadedAt(String downloadedAt) {
    this.downloadedAt = downloadedAt;
  }

  public boolean isCanPurchase() {
    return canPurchase;
  }

  public void setCanPurchase(boolean canPurchase) {
    this.canPurchase = canPurchase;
  }

  public boolean isCoinAudio() {
    return coinAudio;
  }

  public void setCoinAudio(boolean coinAudio) {
    this.coinAudio = coinAudio;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  /**
   * In KB, as the field's comment states. Divide by 1024 for MB.
   */
  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public int getPlaylistId() {
    return playlistId;
  }

  public void setPlaylistId(int playlistId) {
    this.playlistId = playlistId;
  }
}
