/*
 * Holds a city's id and name for the user to pick, read from JSON and passed as a Parcelable. The
 * id is parceled first and the name second.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A city the user can pick in the survey.
 */
public class City implements Parcelable {
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;

  public City() {
  }

  /**
   * Reads id then name, the same order writeToParcel writes them; a null name stays null.
   */
  protected City(Parcel in) {
    id = in.readInt();
    name = in.readString();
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

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
  }

  public static final Creator<City> CREATOR = new Creator<City>() {
    @Override
    public City createFromParcel(Parcel in) {
      return new City(in);
    }

    @Override
    public City[] newArray(int size) {
      return new City[size];
    }
  };
}
