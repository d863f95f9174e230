/*
 * Holds one page of audio search results as Gson reads it, along with the language, search type
 * and next page the server sent with it. It travels between Android components as a Parcelable
 * whose write order and read order must match.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of audios found by the app search.
 */
public class AppSearchAudio implements Parcelable {
  @SerializedName("language")
  private String language;
  /**
   * An answer without next_page leaves this at 0, because Gson starts from the no-argument
   * constructor.
   */
  @SerializedName("next_page")
  private int nextPage;
  @SerializedName("search_type")
  private String searchType;
  @SerializedName("data")
  private List<Audio> data;

  public AppSearchAudio() {
  }

  protected AppSearchAudio(Parcel in) {
    language = in.readString();
    nextPage = in.readInt();
    searchType = in.readString();
    // writeTypedList stores no class names, so the audios are rebuilt through Audio.CREATOR; a
    // null list is written as a length of -1 and reads back as null rather than as an empty list.
    data = in.createTypedArrayList(Audio.CREATOR);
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

  public List<Audio> getData() {
    return data;
  }

  public void setData(List<Audio> data) {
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
    dest.writeTypedList(data);
  }

  public static final Creator<AppSearchAudio> CREATOR = new Creator<AppSearchAudio>() {
    @Override
    public AppSearchAudio createFromParcel(Parcel in) {
      return new AppSearchAudio(in);
    }

    @Override
    public AppSearchAudio[] newArray(int size) {
      return new AppSearchAudio[size];
    }
  };
}
