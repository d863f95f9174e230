package com.dralalio.musicsounds.model.custom;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dralalio.musicsounds.model.remote.Author;

/**
 * The author of a downloaded audio, stored in the local database (table author_download) so the
 * download lists can name authors offline.
 */
@Entity(tableName = "author_download")
public class AuthorDownload {
  /**
   * The author's server id, so each author keeps one row; a record built from a null author has id
   * 0.
   */
  @PrimaryKey
  private int id;
  private String name;
  private String description;
  private String imageUrl;

  public AuthorDownload() {
  }

  /** The record of an audio's author; an audio without one gives an empty record with id 0. */
  @Ignore
  public AuthorDownload(Author author) {
    if (author == null) return;
    this.id = author.getId();
    this.name = author.getName();
    this.description = author.getDescription();
    this.imageUrl = author.getImageUrl();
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
}
