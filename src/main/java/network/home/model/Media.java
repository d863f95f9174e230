/*
 * Gson-mapped record of a server media item: its id and the URLs of its plain, original, thumbnail
 * and medium versions. It is Parcelable so it can be passed in Bundles and nested in other
 * parcelables such as PlaylistTrailer and Voicer.
 */
package network.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An uploaded picture or file on the server, in its original and smaller sizes.
 */
public class Media implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("url")
  private String url;
  @SerializedName("original_url")
  private String originalUrl;
  @SerializedName("thumb_url")
  private String thumbUrl;
  @SerializedName("medium_url")
  private String mediumUrl;

  /**
   * Empty instance with id 0 and null URLs.
   */
  public Media() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one order without the
   * other shifts every later field.
   */
  protected Media(Parcel in) {
    id = in.readInt();
    url = in.readString();
    originalUrl = in.readString();
    thumbUrl = in.readString();
    mediumUrl = in.readString();
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getOriginalUrl() {
    return originalUrl;
  }

  public void setOriginalUrl(String originalUrl) {
    this.originalUrl = originalUrl;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public String getMediumUrl() {
    return mediumUrl;
  }

  public void setMediumUrl(String mediumUrl) {
    this.mediumUrl = mediumUrl;
  }

  @Override
  public int describeContents() {
    // No file descriptors are held, so no content flags.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(url);
    dest.writeString(originalUrl);
    dest.writeString(thumbUrl);
    dest.writeString(mediumUrl);
  }

  /**
   * Parcel finds this static field by its name CREATOR to rebuild instances; newArray allocates
   * typed arrays.
   */
  public static final Creator<Media> CREATOR = new Creator<Media>() {
    @Override
    public Media createFromParcel(Parcel in) {
      return new Media(in);
    }

    @Override
    public Media[] newArray(int size) {
      return new Media[size];
    }
  };
}
