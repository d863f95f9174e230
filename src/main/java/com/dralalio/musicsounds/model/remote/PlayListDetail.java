/*
 * Extends a playlist with what a detail screen needs: similar playlists, purchase and rating
 * state, a share link, the listener's bookmark and two category levels. Gson fills these next to
 * the parent's fields. Parceling runs in two stages: the parent's part first through super, then
 * the seven fields here in the same order on read and write. Its own CREATOR is used when an
 * instance is parceled as this class, so it comes back as a PlayListDetail with the extra fields.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A playlist with the detail the playlist screen shows.
 */
public class PlayListDetail extends PlayList {
  @SerializedName("similar_playlists")
  private List<PlayList> similarPlaylists;
  @SerializedName("is_bought")
  private boolean bought;
  @SerializedName("my_content_rating")
  private int myContentRating;
  @SerializedName("share_url")
  private String shareUrl;
  @SerializedName("playlist_bookmark")
  private PlaylistBookmark playlistBookmark;
  @SerializedName("category_level_one")
  private Category categoryLevelOne;
  @SerializedName("category_level_two")
  private CategoryChild categoryLevelTwo;

  public PlayListDetail() {
  }

  /**
   * super(in) must run first and consume exactly what super.writeToParcel wrote, because the
   * fields here are read from where the parent's part ends.
   */
  protected PlayListDetail(Parcel in) {
    super(in);
    // readArrayList uses PlayList's class loader to resolve each element's class; a list written
    // as null comes back as null, not as an empty list.
    similarPlaylists = in.readArrayList(PlayList.class.getClassLoader());
    // The boolean travels as one byte, 1 for true and 0 for false, matching the writeByte below.
    bought = in.readByte() != 0;
    myContentRating = in.readInt();
    shareUrl = in.readString();
    playlistBookmark = in.readParcelable(PlaylistBookmark.class.getClassLoader());
    categoryLevelOne = in.readParcelable(Category.class.getClassLoader());
    categoryLevelTwo = in.readParcelable(CategoryChild.class.getClassLoader());
  }

  public List<PlayList> getSimilarPlaylists() {
    return similarPlaylists;
  }

  public void setSimilarPlaylists(List<PlayList> similarPlaylists) {
    this.similarPlaylists = similarPlaylists;
  }

  public boolean isBought() {
    return bought;
  }

  public void setBought(boolean bought) {
    this.bought = bought;
  }

  public int getMyContentRating() {
    return myContentRating;
  }

  public void setMyContentRating(int myContentRating) {
    this.myContentRating = myContentRating;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public PlaylistBookmark getPlaylistBookmark() {
    return playlistBookmark;
  }

  public void setPlaylistBookmark(PlaylistBookmark playlistBookmark) {
    this.playlistBookmark = playlistBookmark;
  }

  public Category getCategoryLevelOne() {
    return categoryLevelOne;
  }

  public void setCategoryLevelOne(Category categoryLevelOne) {
    this.categoryLevelOne = categoryLevelOne;
  }

  public CategoryChild getCategoryLevelTwo() {
    return categoryLevelTwo;
  }

  public void setCategoryLevelTwo(CategoryChild categoryLevelTwo) {
    this.categoryLevelTwo = categoryLevelTwo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the parent's part before this class's fields, the order in which the Parcel
    // constructor reads them back.
    super.writeToParcel(dest, flags);
    dest.writeList(similarPlaylists);
    dest.writeByte((byte) (bought ? 1 : 0));
    dest.writeInt(myContentRating);
    dest.writeString(shareUrl);
    dest.writeParcelable(playlistBookmark, flags);
    dest.writeParcelable(categoryLevelOne, flags);
    dest.writeParcelable(categoryLevelTwo, flags);
  }

  public static final Creator<PlayListDetail> CREATOR = new Creator<PlayListDetail>() {
    @Override
    public PlayListDetail createFromParcel(Parcel in) {
      return new PlayListDetail(in);
    }

    @Override
    public PlayListDetail[] newArray(int size) {
      return new PlayListDetail[size];
    }
  };
}
