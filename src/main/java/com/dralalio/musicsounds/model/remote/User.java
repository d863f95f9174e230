/*
 * Models the signed-in user as the server returns it, from profile and access token to coins, VIP
 * flags, plan objects and remaining listening time, and adds derived checks on top. displayName
 * picks the best available label and isVip reads the promotion string. The listening-time checks
 * combine isFree, the telecom flag and the nested UserResource, so they change as soon as any of
 * those fields is set. The object is a Parcelable whose constructor and writeToParcel move all
 * twenty-four fields in one order, nesting two PlanSubcription objects and a UserResource at the
 * end.
 */
package com.dralalio.musicsounds.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server sends it: profile, access token, coins and VIP state.
 */
public class User implements Parcelable {
  @SerializedName("id")
  private String id;
  @SerializedName("access_token")
  private String accessToken;
  @SerializedName("email")
  private String email;
  @SerializedName("phone_number")
  private String phoneNumber;
  @SerializedName("first_name")
  private String firstName;
  @SerializedName("last_name")
  private String lastName;
  @SerializedName("full_name")
  private String fullName;
  @SerializedName("username")
  private String username;
  @SerializedName("avatar_url")
  private String avatarUrl;
  @SerializedName("gender")
  private String gender;
  @SerializedName("birthday")
  private String birthday;
  /**
   * yearOfBirth is an Integer so it can stay null when the server leaves it out; for the same
   * reason it is parceled with writeValue and readValue.
   */
  @SerializedName("year_of_birth")
  private Integer yearOfBirth;
  @SerializedName("city")
  private String city;
  /** free, vip, vip_trial, vip_cancelled, vip_data or vip_reward. */
  @SerializedName("promotion")
  private String promotion;
  @SerializedName("introductory_code")
  private String introductoryCode;
  @SerializedName("coin_introduce")
  private boolean coinIntroduce;
  @SerializedName("coin")
  private int coin;
  @SerializedName("vip_listening_times")
  private int vipListeningTimes;
  @SerializedName("vip_telecom")
  private boolean vipTelecom;
  @SerializedName("vip_data_subscription")
  private boolean vipDataSubscription;
  @SerializedName("verified_phone_number")
  private boolean verifiedPhoneNumber;
  /**
   * userVipPackage and currentVipPackage share the PlanSubcription type and are told apart only by
   * their JSON keys and their position in the Parcel, so their reads must not be reordered.
   */
  @SerializedName("user_vip_package")
  private PlanSubcription userVipPackage;
  @SerializedName("current_vip_package")
  private PlanSubcription currentVipPackage;
  @SerializedName("user_resource")
  private UserResource userResource;

  public User() {
  }

  /**
   * Reads in the writeToParcel order. The booleans come back from single bytes, and the three
   * nested objects are read last, each null if it was written as null.
   */
  protected User(Parcel in) {
    id = in.readString();
    accessToken = in.readString();
    email = in.readString();
    phoneNumber = in.readString();
    firstName = in.readString();
    lastName = in.readString();
    fullName = in.readString();
    username = in.readString();
    avatarUrl = in.readString();
    gender = in.readString();
    birthday = in.readString();
    yearOfBirth = (Integer) in.readValue(Integer.class.getClassLoader());
    city = in.readString();
    promotion = in.readString();
    introductoryCode = in.readString();
    coinIntroduce = in.readByte() != 0;
    coin = in.readInt();
    vipListeningTimes = in.readInt();
    vipTelecom = in.readByte() != 0;
    vipDataSubscription = in.readByte() != 0;
    verifiedPhoneNumber = in.readByte() != 0;
    userVipPackage = in.readParcelable(PlanSubcription.class.getClassLoader());
    currentVipPackage = in.readParcelable(PlanSubcription.class.getClassLoader());
    userResource = in.readParcelable(UserResource.class.getClassLoader());
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public Integer getYearOfBirth() {
    return yearOfBirth;
  }

  public void setYearOfBirth(Integer yearOfBirth) {
    this.yearOfBirth = yearOfBirth;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getPromotion() {
    return promotion;
  }

  public void setPromotion(String promotion) {
    this.promotion = promotion;
  }

  public String getIntroductoryCode() {
    return introductoryCode;
  }

  public void setIntroductoryCode(String introductoryCode) {
    this.introductoryCode = introductoryCode;
  }

  /** Kotlin callers read this as `coinIntroduce` (GiftActivity). */
  public boolean getCoinIntroduce() {
    return coinIntroduce;
  }

  /**
   * Returns the same field as getCoinIntroduce, so any change to how the flag is read must go into
   * both getters.
   */
  public boolean isCoinIntroduce() {
    return coinIntroduce;
  }

  public void setCoinIntroduce(boolean coinIntroduce) {
    this.coinIntroduce = coinIntroduce;
  }

  public int getCoin() {
    return coin;
  }

  public void setCoin(int coin) {
    this.coin = coin;
  }

  public int getVipListeningTimes() {
    return vipListeningTimes;
  }

  public void setVipListeningTimes(int vipListeningTimes) {
    this.vipListeningTimes = vipListeningTimes;
  }

  public boolean isVipTelecom() {
    return vipTelecom;
  }

  public void setVipTelecom(boolean vipTelecom) {
    this.vipTelecom = vipTelecom;
  }

  public boolean isVipDataSubscription() {
    return vipDataSubscription;
  }

  public void setVipDataSubscription(boolean vipDataSubscription) {
    this.vipDataSubscription = vipDataSubscription;
  }

  public boolean isVerifiedPhoneNumber() {
    return verifiedPhoneNumber;
  }

  public void setVerifiedPhoneNumber(boolean verifiedPhoneNumber) {
    this.verifiedPhoneNumber = verifiedPhoneNumber;
  }

  public PlanSubcription getUserVipPackage() {
    return userVipPackage;
  }

  public void setUserVipPackage(PlanSubcription userVipPackage) {
    this.userVipPackage = userVipPackage;
  }

  public PlanSubcription getCurrentVipPackage() {
    return currentVipPackage;
  }

  public void setCurrentVipPackage(PlanSubcription currentVipPackage) {
    this.currentVipPackage = currentVipPackage;
  }

  public UserResource getUserResource() {
    return userResource;
  }

  public void setUserResource(UserResource userResource) {
    this.userResource = userResource;
  }

  /** Full name, else first and last name, else email or phone number. */
  public String displayName() {
    // Trims fullName both for the emptiness test and for the result, so "  X Y " returns "X Y",
    // and a name of only spaces falls through to the next step.
    if (fullName != null && !fullName.trim().isEmpty()) return fullName.trim();
    // Null parts become empty and the joined string is trimmed. A firstName of "X" with a null
    // lastName yields "X" with no trailing space, and two nulls yield "", which moves on to email.
    String joined = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    if (!joined.isEmpty()) return joined;
    // email is checked only for null and emptiness, not trimmed. After it the phone number is
    // returned, or "" when that is also null, so the method never returns null.
    if (email != null && !email.isEmpty()) return email;
    return phoneNumber == null ? "" : phoneNumber;
  }

  /** A user on a paid, trial, telecom or reward VIP plan. */
  public boolean isVip() {
    // Any promotion that starts with "vip" counts, so "vip", "vip_trial" and "vip_cancelled" give
    // true, while "free", any other string and null give false.
    return promotion != null && !"free".equals(promotion) && promotion.startsWith("vip");
  }

  public boolean isFree() {
    // This is the exact negation of isVip, so a null or unrecognised promotion counts as free.
    return !isVip();
  }

  /** A user whose VIP plan comes with a telecom data subscription. */
  public boolean hasVipDataSubscription() {
    // Returns true if either the vipDataSubscription flag is set or the promotion is "vip_data".
    // The two sources are not kept in sync here, and either one alone is enough.
    return vipDataSubscription || "vip_data".equals(promotion);
  }

  /** Free users may have VIP listening seconds left to spend on VIP audios. */
  public boolean isHasVipListeningTime() {
    // A null userResource, or remainingSeconds of 0 or less, gives false; 1 second left is enough
    // for true.
    return userResource != null && userResource.getRemainingSeconds() > 0;
  }

  public boolean isCanPlayWithVipListeningTime() {
    // Needs all three conditions: a free user, not on a telecom VIP, with seconds left. A free
    // user with 30 seconds left returns true, and the same user with vipTelecom set returns false.
    return isFree() && !isVipTelecom() && isHasVipListeningTime();
  }

  public boolean isNotHaveVipPlayListeningTime() {
    // Differs from the previous check only in its last term. For a free non-telecom user exactly
    // one of the two is true, while for a VIP or telecom user both are false.
    return isFree() && !isVipTelecom() && !isHasVipListeningTime();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(accessToken);
    dest.writeString(email);
    dest.writeString(phoneNumber);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(fullName);
    dest.writeString(username);
    dest.writeString(avatarUrl);
    dest.writeString(gender);
    dest.writeString(birthday);
    dest.writeValue(yearOfBirth);
    dest.writeString(city);
    dest.writeString(promotion);
    dest.writeString(introductoryCode);
    dest.writeByte((byte) (coinIntroduce ? 1 : 0));
    dest.writeInt(coin);
    dest.writeInt(vipListeningTimes);
    dest.writeByte((byte) (vipTelecom ? 1 : 0));
    dest.writeByte((byte) (vipDataSubscription ? 1 : 0));
    dest.writeByte((byte) (verifiedPhoneNumber ? 1 : 0));
    // The nested objects go last, in the order the constructor reads them. Each may be null, which
    // writeParcelable records so that readParcelable returns null.
    dest.writeParcelable(userVipPackage, flags);
    dest.writeParcelable(currentVipPackage, flags);
    dest.writeParcelable(userResource, flags);
  }

  public static final Creator<User> CREATOR = new Creator<User>() {
    @Override
    public User createFromParcel(Parcel in) {
      return new User(in);
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };
}
