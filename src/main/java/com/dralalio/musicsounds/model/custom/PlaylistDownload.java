package com.dralalio.musicsounds.model.custom;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dralalio.musicsounds.model.remote.Author;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;

import java.util.List;

/**
 * The playlist of downloaded audios, stored in the local database (table playlist_download):
 * what the download screens show of it, the total size of its downloaded files in KB, and
 * whether the user bought it.
 */
@Entity(tableName = "playlist_download")
public class PlaylistDownload {
  /**
   * The server's string id parsed to int; a null or non-numeric id gives 0.
   */
  @PrimaryKey
  private int id;
  private String name;
  private String description;
  private String imageUrl;
  private int audiosCount;
  private int listeningCount;
  /** Total size of the downloaded audio files, in KB. */
  private long totalSize;
  private String author;
  /** free, vip, premium or coin. */
  private String level;
  private boolean bought;
  /** Code of the first-level category (audio_book, podcast ...), or null. */
  private String categoryOneCode;
  private String playlistType;

  public PlaylistDownload() {
  }

  /** The record of a playlist from the server's answer. */
  @Ignore
  public PlaylistDownload(@NonNull PlayList playList) {
    this.id = parseId(playList.getId());
    this.name = playList.getName();
    this.description = playList.getDescription();
    this.imageUrl = playList.getImageUrl();
    this.audiosCount = playList.getAudiosCount();
    this.listeningCount = playList.getListeningCount();
    this.totalSize = playList.getTotalSize();
    // The author name falls back in order: the author field, then the first entry of authors, then
    // the author string. An empty author with authors [A, B] gives A's name.
    String authorName = playList.getAuthor();
    List<Author> authors = playList.getAuthors();
    if ((authorName == null || authorName.isEmpty()) && authors != null && !authors.isEmpty()) {
      authorName = authors.get(0).getName();
    }
    // Also runs when the first author's name is null or empty, so an empty name never hides the
    // author string.
    if (authorName == null || authorName.isEmpty()) {
      authorName = playList.getAuthorString();
    }
    this.author = authorName;
    this.level = playList.getLevel();
    // A null isPurchase counts as not bought; comparing with Boolean.TRUE never unboxes it.
    this.bought = Boolean.TRUE.equals(playList.isPurchase());
    this.categoryOneCode = playList.getCategory() != null ? playList.getCategory().getCode() : null;
    this.playlistType = playList.getPlayListType();
  }

  /**
   * Trims first, so " 42 " gives 42; "abc" or a number past int range gives 0.
   */
  private static int parseId(String id) {
    if (id == null) return 0;
    try {
      return Integer.parseInt(id.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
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

  public int getAudiosCount() {
    return audiosCount;
  }

  public void setAudiosCount(int audiosCount) {
    this.audiosCount = audiosCount;
  }

  public int getListeningCount() {
    return listeningCount;
  }

  public void setListeningCount(int listeningCount) {
    this.listeningCount = listeningCount;
  }

  public long getTotalSize() {
    return totalSize;
  }

  public void setTotalSize(long totalSize) {
    this.totalSize = totalSize;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  /** Kotlin callers read it as isBought and write it as bought. */
  public boolean isBought() {
    return bought;
  }

  @Ignore
  public boolean getBought() {
    return bought;
  }

  public void setBought(boolean bought) {
    this.bought = bought;
  }

  public String getCategoryOneCode() {
    return categoryOneCode;
  }

  public void setCategoryOneCode(String categoryOneCode) {
    this.categoryOneCode = categoryOneCode;
  }

  public String getPlaylistType() {
    return playlistType;
  }

  public void setPlaylistType(String playlistType) {
    this.playlistType = playlistType;
  }
}
