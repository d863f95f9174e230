/*
 * Holds one resource record of a playlist, read from JSON by Gson, and lets it cross Android
 * component boundaries as a Parcelable. writeToParcel and the Parcel constructor move the four
 * fields in one fixed order: id as an int, then ebookUrl, pdfUrl and description as strings.
 */
package com.dralalio.musicsounds.model.remote.playlist;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Extra material of a playlist: its e-book and document files.
 */
public class PlaylistResource implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("ebook_url")
  private String ebookUrl;
  @SerializedName("pdf_url")
  private String pdfUrl;
  @SerializedName("description")
  private String description;

  public PlaylistResource() {
  }

  /**
   * Reads in exactly the order writeToParcel writes; reading description before pdfUrl, for
   * example, would swap their values.
   */
  protected PlaylistResource(Parcel in) {
    id = in.readInt();
    ebookUrl = in.readString();
    pdfUrl = in.readString();
    description = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getEbookUrl() {
    return ebookUrl;
  }

  public void setEbookUrl(String ebookUrl) {
    this.ebookUrl = ebookUrl;
  }

  public String getPdfUrl() {
    return pdfUrl;
  }

  public void setPdfUrl(String pdfUrl) {
    this.pdfUrl = pdfUrl;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(ebookUrl);
    dest.writeString(pdfUrl);
    dest.writeString(description);
  }

  /**
   * Android finds this CREATOR by name to rebuild resources from a Parcel and to allocate typed
   * arrays.
   */
  public static final Creator<PlaylistResource> CREATOR = new Creator<PlaylistResource>() {
    @Override
    public PlaylistResource createFromParcel(Parcel in) {
      return new PlaylistResource(in);
    }

    @Override
    public PlaylistResource[] newArray(int size) {
      return new PlaylistResource[size];
    }
  };
}
