/*
 * Holds one page of playlist search results as Gson reads it, with the language, search type and
 * next page sent alongside. It travels between Android components as a Parcelable whose write
 * order and read order must match.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of playlists found by the app search.
 */
public class AppSearchPlaylist implements Parcelable {
  @SerializedName("language")
  private String language;
  @SerializedName("next_page")
  private int nextPage;
  @SerializedName("search_type")
  private String searchType;
  @SerializedName("data")
  private List<PlayList> data;

  public AppSearchPlaylist() {
  }

  protected AppSearchPlaylist(Parcel in) {
    language = in.readString();
    nextPage = in.readInt();
    searchType = in.readString();
    // writeList stores each PlayList with its class name, so reading them back needs a class
    // loader that can find PlayList; a null list was written as -1 and comes back as null.
    data = in.readArrayList(PlayList.class.getClassLoader());
  }

  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public int getNextPage() {
    return nextPage;
  }

  public void setNextPage(int nextPage) {
    this.nextPage = nextPage;
  }

  public String getSearchType() {
    return searchType;
  }

  public void setSearchType(String searchType) {
    this.searchType = searchType;
  }

  public List<PlayList> getData() {
    return data;
  }

  public void setData(List<PlayList> data) {
    this.data = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(language);
    dest.writeInt(nextPage);
    dest.writeString(searchType);
    // Unlike the typed list of the audio search page, this writes each element through the generic
    // value path, which the readArrayList call in the Parcel constructor pairs with.
    dest.writeList(data);
  }

  public static final Creator<AppSearchPlaylist> CREATOR = new Creator<AppSearchPlaylist>() {
    @Override
    public AppSearchPlaylist createFromParcel(Parcel in) {
      return new AppSearchPlaylist(in);
    }

    @Override
    public AppSearchPlaylist[] newArray(int size) {
      return new AppSearchPlaylist[size];
    }
  };
}
