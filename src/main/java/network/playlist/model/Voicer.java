/*
 * Gson-mapped record of a playlist's voice actor: id, name, description and avatar picture,
 * Parcelable with the avatar as a nested Media.
 */
package network.playlist.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import network.home.model.Media;

/**
 * A voice actor who reads a playlist.
 */
public class Voicer implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("avatar")
  private Media avatar;

  public Voicer() {
  }

  /**
   * Reads id, name, description and avatar in the order writeToParcel writes them.
   */
  protected Voicer(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    // Media's class loader lets the nested CREATOR be found; a null avatar comes back as null.
    avatar = in.readParcelable(Media.class.getClassLoader());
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

  public Media getAvatar() {
    return avatar;
  }

  public void setAvatar(Media avatar) {
    this.avatar = avatar;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    // Flags are passed through to the nested Media.
    dest.writeParcelable(avatar, flags);
  }

  /**
   * Parcel looks up this static field by name to rebuild voicers.
   */
  public static final Creator<Voicer> CREATOR = new Creator<Voicer>() {
    @Override
    public Voicer createFromParcel(Parcel in) {
      return new Voicer(in);
    }

    @Override
    public Voicer[] newArray(int size) {
      return new Voicer[size];
    }
  };
}
