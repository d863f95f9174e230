/*
 * Models one audio as Gson reads it from the server and as the app passes it between screens and
 * the player, joining server fields with local state such as download status and the chosen flag.
 * It can also be built from a downloaded record, which marks it downloaded and points its link at
 * the local file. The Parcel constructor and writeToParcel move every field in one fixed order.
 * Equality and hashing use the id alone, so list lookups and sets treat two copies with the same
 * id as the same audio.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.dralalio.musicsounds.model.custom.AudioDownload;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import network.home.model.Media;

/**
 * An audio (an episode, chapter or track) as the server sends it, plus the local state the player
 * and the lists keep on it: download status, the file URL fetched for playing, and the chosen flag
 * of lists that select audios.
 */
public class Audio implements Parcelable {
  /**
   * This is the only field that equals and hashCode look at. It is a string even for downloaded
   * audios, whose stored id is turned into text.
   */
  @SerializedName("id")
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("audio_link")
  private String audioLink;
  /** Stream URL of radio and RSS audios. */
  @SerializedName("audio_url")
  private String audioUrl;
  /** Signed file URL fetched before playing a Voiz audio. */
  @SerializedName("audio_file_url")
  private String audioFileUrl;
  /** File of a listen-notes episode. */
  @SerializedName("filename")
  private Media filename;
  @SerializedName("author")
  private String author;
  @SerializedName("author_object")
  private Author authorObject;
  @SerializedName("channel")
  private Channel channel;
  @SerializedName("duration")
  private int duration;
  @SerializedName("listening_count")
  private int listeningCount;
  @SerializedName("download_count")
  private int downloadCount;
  @SerializedName("like_count")
  private int likeCount;
  @SerializedName("liked")
  private boolean liked;
  @SerializedName("comment_count")
  private int commentCount;
  @SerializedName("comments")
  private List<Comment> comments;
  @SerializedName("updated_at")
  private String updatedAt;
  @SerializedName("slug")
  private String slug;
  @SerializedName("audio_type")
  private String audioType;
  /** Source of the audio: voiz, rss, listennotes or radio. */
  @SerializedName("type")
  private String type;
  @SerializedName("playlist_id")
  private String playlistId;
  @SerializedName("playlist_name")
  private String playlistName;
  @SerializedName("playlist")
  private PlayList playList;
  @SerializedName("playlist_audio")
  private PlaylistAudio playListAudio;
  @SerializedName("is_music")
  private boolean music;
  @SerializedName("pub_date_ms")
  private long pubDateMs;
  @SerializedName("share_url")
  private String shareUrl;
  /** Size of the downloaded file, in KB. */
  @SerializedName("size")
  private long size;
  /** 1 downloaded, 2 downloading, 0 not downloaded. */
  @SerializedName("download_status")
  private int downloadStatus;
  /**
   * This field has no SerializedName, so Gson reads it under the key chosen if the answer has one
   * and otherwise leaves it false. It still travels through the Parcel like the server fields.
   */
  private boolean chosen;

  public Audio() {
  }

  /**
   * Builds an audio that carries only its id, which is enough for equals and hashCode to match it
   * against full copies in a list.
   */
  public Audio(String id) {
    this.id = id;
  }

  /** A downloaded audio as the lists show it; its link is the local file. */
  public Audio(AudioDownload audioDownload) {
    // String.valueOf turns the stored id into this class's string id; for example, a stored 42
    // becomes "42" and then equals a server copy whose id is "42".
    this.id = String.valueOf(audioDownload.getId());
    this.name = audioDownload.getName();
    this.description = audioDownload.getDescription();
    this.imageUrl = audioDownload.getImageUrl();
    this.audioLink = audioDownload.getAudioFilePath();
    this.duration = audioDownload.getDuration();
    this.listeningCount = audioDownload.getListeningCount();
    this.music = audioDownload.isMusic();
    this.size = audioDownload.getSize();
    // The playlist id becomes text in the same way, so it compares with server playlist ids as
    // strings.
    this.playlistId = String.valueOf(audioDownload.getPlaylistId());
    // Set to 1, the downloaded status, whatever the record holds. Fields not copied here, such as
    // type, likes and comments, keep their defaults of null, 0 or false.
    this.downloadStatus = 1;
    // Only the author's name is copied and authorObject stays null, so isHaveAuthor is false for
    // audios built from a downloaded record.
    if (audioDownload.getAuthorName() != null) {
      this.author = audioDownload.getAuthorName();
    }
  }

  /**
   * Reads in exactly the order writeToParcel writes. Each boolean comes back as true when its byte
   * is non-zero, and each nested object is rebuilt by its own Parcelable code through the class
   * loader given, or comes back null where null was written.
   */
  protected Audio(Parcel in) {
    id = in.readString();
    name = in.readString();
    description = in.readString();
    imageUrl = in.readString();
    audioLink = in.readString();
    audioUrl = in.readString();
    audioFileUrl = in.readString();
    filename = in.readParcelable(Media.class.getClassLoader());
    author = in.readString();
    authorObject = in.readParcelable(Author.class.getClassLoader());
    channel = in.readParcelable(Channel.class.getClassLoader());
    duration = in.readInt();
    listeningCount = in.readInt();
    downloadCount = in.readInt();
    likeCount = in.readInt();
    liked = in.readByte() != 0;
    commentCount = in.readInt();
    // A null comment list was written as a length of -1 and reads back as null, not as an empty
    // list.
    comments = in.createTypedArrayList(Comment.CREATOR);
    updatedAt = in.readString();
    slug = in.readString();
    audioType = in.readString();
    type = in.readString();
    playlistId = in.readString();
    playlistName = in.readString();
    playList = in.readParcelable(PlayList.class.getClassLoader());
    playListAudio = in.readParcelable(PlaylistAudio.class.getClassLoader());
    music = in.readByte() != 0;
    pubDateMs = in.readLong();
    shareUrl = in.readString();
    size = in.readLong();
    downloadStatus = in.readInt();
    chosen = in.readByte() != 0;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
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

  public String getAudioLink() {
    return audioLink;
  }

  public void setAudioLink(String audioLink) {
    this.audioLink = audioLink;
  }

  public String getAudioUrl() {
    return audioUrl;
  }

  public void setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
  }

  public String getAudioFileUrl() {
    return audioFileUrl;
  }

  public void setAudioFileUrl(String audioFileUrl) {
    this.audioFileUrl = audioFileUrl;
  }

  public Media getFilename() {
    return filename;
  }

  public void setFilename(Media filename) {
    this.filename = filename;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public Author getAuthorObject() {
    return authorObject;
  }

  public void setAuthorObject(Author authorObject) {
    this.authorObject = authorObject;
  }

  public Channel getChannel() {
    return channel;
  }

  public void setChannel(Channel channel) {
    this.channel = channel;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public int getListeningCount() {
    return listeningCount;
  }

  public void setListeningCount(int listeningCount) {
    this.listeningCount = listeningCount;
  }

  public int getDownloadCount() {
    return downloadCount;
  }

  public void setDownloadCount(int downloadCount) {
    this.downloadCount = downloadCount;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public boolean isLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public List<Comment> getComments() {
    return comments;
  }

  public void setComments(List<Comment> comments) {
    this.comments = comments;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public String getSlug() {
    return slug;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public String getAudioType() {
    return audioType;
  }

  public void setAudioType(String audioType) {
    this.audioType = audioType;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getPlaylistId() {
    return playlistId;
  }

  public void setPlaylistId(String playlistId) {
    this.playlistId = playlistId;
  }

  public String getPlaylistName() {
    return playlistName;
  }

  public void setPlaylistName(String playlistName) {
    this.playlistName = playlistName;
  }

  public PlayList getPlayList() {
    return playList;
  }

  public void setPlayList(PlayList playList) {
    this.playList = playList;
  }

  public PlaylistAudio getPlayListAudio() {
    return playListAudio;
  }

  public void setPlayListAudio(PlaylistAudio playListAudio) {
    this.playListAudio = playListAudio;
  }

  public boolean isMusic() {
    return music;
  }

  public void setMusic(boolean music) {
    this.music = music;
  }

  public long getPubDateMs() {
    return pubDateMs;
  }

  public void setPubDateMs(long pubDateMs) {
    this.pubDateMs = pubDateMs;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public int getDownloadStatus() {
    return downloadStatus;
  }

  public void setDownloadStatus(int downloadStatus) {
    this.downloadStatus = downloadStatus;
  }

  public boolean isChosen() {
    return chosen;
  }

  public void setChosen(boolean chosen) {
    this.chosen = chosen;
  }

  /** Kotlin callers name it playlist. */
  public PlayList getPlaylist() {
    return playList;
  }

  /**
   * Writes the same playList field as setPlayList, so a change made through either pair of
   * accessors is seen by the other.
   */
  public void setPlaylist(PlayList playlist) {
    this.playList = playlist;
  }

  /**
   * True only when author_object was present; the plain author string does not count.
   */
  public boolean isHaveAuthor() {
    return authorObject != null;
  }

  /** Source-type checks read type, which the player fills from the playlist when it is empty. */
  public boolean isVoiz() {
    // The comparison is exact and case-sensitive, and a null type makes this check and the other
    // three false. Because type holds one string, an audio matches at most one of these sources.
    return "voiz".equals(type);
  }

  public boolean isRSS() {
    return "rss".equals(type);
  }

  public boolean isListenNotes() {
    return "listennotes".equals(type);
  }

  public boolean isRadio() {
    return "radio".equals(type);
  }

  /** Identity is the id alone. */
  @Override
  public boolean equals(Object o) {
    // An audio with a null id equals nothing, not even itself. Two audios with the same id are
    // equal even when every other field differs, so contains and indexOf find a fresh copy by a
    // stale one.
    return o instanceof Audio && id != null && id.equals(((Audio) o).id);
  }

  @Override
  public int hashCode() {
    // Hashes the id alone so that equal audios share a hash; every audio with a null id hashes to
    // 0.
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(imageUrl);
    dest.writeString(audioLink);
    dest.writeString(audioUrl);
    dest.writeString(audioFileUrl);
    // writeParcelable records the object's class name first, or a null marker, which is why the
    // matching reads pass a class loader.
    dest.writeParcelable(filename, flags);
    dest.writeString(author);
    dest.writeParcelable(authorObject, flags);
    dest.writeParcelable(channel, flags);
    dest.writeInt(duration);
    dest.writeInt(listeningCount);
    dest.writeInt(downloadCount);
    dest.writeInt(likeCount);
    // Each boolean takes one byte, 1 or 0, which the != 0 checks in the Parcel constructor turn
    // back into true or false.
    dest.writeByte((byte) (liked ? 1 : 0));
    dest.writeInt(commentCount);
    // writeTypedList writes only the items' data, with no class names, so the matching read must
    // use Comment.CREATOR.
    dest.writeTypedList(comments);
    dest.writeString(updatedAt);
    dest.writeString(slug);
    dest.writeString(audioType);
    dest.writeString(type);
    dest.writeString(playlistId);
    dest.writeString(playlistName);
    dest.writeParcelable(playList, flags);
    dest.writeParcelable(playListAudio, flags);
    dest.writeByte((byte) (music ? 1 : 0));
    dest.writeLong(pubDateMs);
    dest.writeString(shareUrl);
    dest.writeLong(size);
    dest.writeInt(downloadStatus);
    // chosen is written last. A new field must be added here and in the Parcel constructor at the
    // same position, or every value after it lands in the wrong field.
    dest.writeByte((byte) (chosen ? 1 : 0));
  }

  /**
   * Android finds this field by its name to rebuild audios, for example through the
   * createTypedArrayList call of the audio search page.
   */
  public static final Creator<Audio> CREATOR = new Creator<Audio>() {
    @Override
    public Audio createFromParcel(Parcel in) {
      return new Audio(in);
    }

    @Override
    public Audio[] newArray(int size) {
      return new Audio[size];
    }
  };

  /** The place of an audio in its playlist. */
  public static class PlaylistAudio implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("order")
    private int order;

    public PlaylistAudio() {
    }

    /**
     * Reads id and then order, the same order as the two writes in writeToParcel.
     */
    protected PlaylistAudio(Parcel in) {
      id = in.readInt();
      order = in.readInt();
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getOrder() {
      return order;
    }

    public void setOrder(int order) {
      this.order = order;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeInt(order);
    }

    /**
     * Used when Audio's Parcel constructor reads playListAudio, which reaches this field through
     * the class loader passed there.
     */
    public static final Creator<PlaylistAudio> CREATOR = new Creator<PlaylistAudio>() {
      @Override
      public PlaylistAudio createFromParcel(Parcel in) {
        return new PlaylistAudio(in);
      }

      @Override
      public PlaylistAudio[] newArray(int size) {
        return new PlaylistAudio[size];
      }
    };
  }
}
