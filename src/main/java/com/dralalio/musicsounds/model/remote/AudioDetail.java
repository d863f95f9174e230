/*
 * Extends Audio with extra detail fields that Gson maps from the server's JSON: bookmark state,
 * sub image, authorization and VIP listening count. isFullLoad has no Gson annotation and is
 * changed here only through its setter.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioDetail extends Audio {
  /**
   * Whether the audio is bookmarked
   */
  @SerializedName("bookmarked")
  @Expose
  private boolean bookmarked;
  @SerializedName("sub_image_url")
  @Expose
  private String subImageUrl;
  @SerializedName("authorization")
  @Expose
  private Authorization authorization;
  @SerializedName("user_vip_listening_times")
  @Expose
  private int userVipListeningTimes;
  private boolean isFullLoad;

  public AudioDetail() {
  }

  /**
   * Only the Audio part is read from the Parcel; the detail fields and isFullLoad keep their
   * defaults.
   */
  public AudioDetail(Parcel in) {
    super(in);
  }

  /**
   * Builds a detail object from a plain Audio by copying its fields through setAudio; detail-only
   * fields stay at defaults.
   */
  public AudioDetail(Audio audio) {
    setAudio(audio);
  }

  public Authorization getAuthorization() {
    return authorization;
  }

  public String getSubImageUrl() {
    return subImageUrl;
  }

  public int getUserVipListeningTimes() {
    return userVipListeningTimes;
  }

  public boolean isBookmarked() {
    return bookmarked;
  }

  public boolean isFullLoad() {
    return isFullLoad;
  }

  /**
   * Copies the listed Audio fields one by one through setters; fields not named here, and this
   * class's own fields, are left unchanged, so a later setAudio call does not clear bookmark or
   * authorization data.
   */
  public void setAudio(Audio audio) {
    this.setAudioLink(audio.getAudioLink());
    this.setChannel(audio.getChannel());
    this.setCommentCount(audio.getCommentCount());
    this.setComments(audio.getComments());
    this.setDescription(audio.getDescription());
    this.setDownloadCount(audio.getDownloadCount());
    this.setDuration(audio.getDuration());
    this.setId(audio.getId());
    this.setImageUrl(audio.getImageUrl());
    this.setLikeCount(audio.getLikeCount());
    this.setListeningCount(audio.getListeningCount());
    this.setName(audio.getName());
    this.setUpdatedAt(audio.getUpdatedAt());
    this.setDownloadStatus(audio.getDownloadStatus());
    this.setPlayList(audio.getPlayList());
    this.setAuthorObject(audio.getAuthorObject());
    this.setSlug(audio.getSlug());
    this.setAudioType(audio.getAudioType());
  }

  public void setAuthorization(Authorization authorization) {
    this.authorization = authorization;
  }

  public void setBookmarked(boolean bookmarked) {
    this.bookmarked = bookmarked;
  }

  public void setFullLoad(boolean fullLoad) {
    isFullLoad = fullLoad;
  }

  public void setSubImageUrl(String subImageUrl) {
    this.subImageUrl = subImageUrl;
  }

  public void setUserVipListeningTimes(int userVipListeningTimes) {
    this.userVipListeningTimes = userVipListeningTimes;
  }
}
