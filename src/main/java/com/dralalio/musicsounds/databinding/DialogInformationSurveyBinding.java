/*
 * Wraps the inflated dialog_information_survey layout in an object whose final fields point at
 * twenty-two of its views, so callers reach them without doing their own lookups. Instances come
 * only from bind, which both inflate overloads call after inflating. bind resolves each view id in
 * a fixed order and hands the results to the private constructor. If any lookup comes back null,
 * no instance is made and a NullPointerException naming the missing resource id is thrown instead.
 * The fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.TagGroup;

public final class DialogInformationSurveyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that type; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind reaches the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView imgDropBirthday;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivTwoPerson;

  @NonNull
  public final ImageView ivTwoPersonHint;

  @NonNull
  public final NestedScrollView nestedScrollViewSurvey;

  @NonNull
  public final RadioButton rBtnGenderFemale;

  @NonNull
  public final RadioButton rBtnGenderMale;

  @NonNull
  public final RadioButton rBtnGenderOther;

  @NonNull
  public final RadioButton rBtnRegionCentral;

  @NonNull
  public final RadioButton rBtnRegionNorth;

  @NonNull
  public final RadioButton rBtnRegionSouth;

  @NonNull
  public final RadioButton rBtnVoiceBoth;

  @NonNull
  public final RadioButton rBtnVoiceFemale;

  @NonNull
  public final RadioButton rBtnVoiceMale;

  @NonNull
  public final RadioGroup rGroupGender;

  @NonNull
  public final RadioGroup rGroupRegion;

  @NonNull
  public final RadioGroup rGroupVoice;

  /**
   * TagGroup comes from the app's own view package; bind looks up both tag groups by id exactly
   * like the platform widgets.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TagGroup tagGroupLiterature;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvPositive;

  /**
   * Private, so outside code must go through bind or inflate to get an instance; each argument is
   * stored as given.
   */
  private DialogInformationSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDropBirthday, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivTwoPerson, @NonNull ImageView ivTwoPersonHint,
      @NonNull NestedScrollView nestedScrollViewSurvey, @NonNull RadioButton rBtnGenderFemale,
      @NonNull RadioButton rBtnGenderMale, @NonNull RadioButton rBtnGenderOther,
      @NonNull RadioButton rBtnRegionCentral, @NonNull RadioButton rBtnRegionNorth,
      @NonNull RadioButton rBtnRegionSouth, @NonNull RadioButton rBtnVoiceBoth,
      @NonNull RadioButton rBtnVoiceFemale, @NonNull RadioButton rBtnVoiceMale,
      @NonNull RadioGroup rGroupGender, @NonNull RadioGroup rGroupRegion,
      @NonNull RadioGroup rGroupVoice, @NonNull TagGroup tagGroup,
      @NonNull TagGroup tagGroupLiterature, @NonNull TextView text, @NonNull TextView tvBirthday,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.imgDropBirthday = imgDropBirthday;
    this.ivClose = ivClose;
    this.ivTwoPerson = ivTwoPerson;
    this.ivTwoPersonHint = ivTwoPersonHint;
    this.nestedScrollViewSurvey = nestedScrollViewSurvey;
    this.rBtnGenderFemale = rBtnGenderFemale;
    this.rBtnGenderMale = rBtnGenderMale;
    this.rBtnGenderOther = rBtnGenderOther;
    this.rBtnRegionCentral = rBtnRegionCentral;
    this.rBtnRegionNorth = rBtnRegionNorth;
    this.rBtnRegionSouth = rBtnRegionSouth;
    this.rBtnVoiceBoth = rBtnVoiceBoth;
    this.rBtnVoiceFemale = rBtnVoiceFemale;
    this.rBtnVoiceMale = rBtnVoiceMale;
    this.rGroupGender = rGroupGender;
    this.rGroupRegion = rGroupRegion;
    this.rGroupVoice = rGroupVoice;
    this.tagGroup = tagGroup;
    this.tagGroupLiterature = tagGroupLiterature;
    this.text = text;
    this.tvBirthday = tvBirthday;
    this.tvPositive = tvPositive;
  }

  /**
   * Required by ViewBinding; returns the view that bind received, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has nothing to
   * build the root's layout params from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogInformationSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static DialogInformationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params for the
    // root from the parent's type. The explicit addView below does the attaching, so bind always
    // receives the layout root itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_information_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view still throws even though the
    // tree has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogInformationSurveyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores the next id, looks it up under rootView and breaks out on null. The first
    // missing view ends the search, and later ids are not checked. For example, if ivClose is
    // absent, id is left as R.id.ivClose and the imgDropBirthday already found is discarded.
    missingId: {
      id = R.id.imgDropBirthday;
      // findViewById is generic, so each assignment casts the found view to the local's type. A
      // view with the right id but an unrelated class throws ClassCastException here rather than
      // taking the null branch.
      ImageView imgDropBirthday = rootView.findViewById(id);
      if (imgDropBirthday == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTwoPerson;
      ImageView ivTwoPerson = rootView.findViewById(id);
      if (ivTwoPerson == null) {
        break missingId;
      }

      id = R.id.ivTwoPersonHint;
      ImageView ivTwoPersonHint = rootView.findViewById(id);
      if (ivTwoPersonHint == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewSurvey;
      NestedScrollView nestedScrollViewSurvey = rootView.findViewById(id);
      if (nestedScrollViewSurvey == null) {
        break missingId;
      }

      id = R.id.rBtnGenderFemale;
      RadioButton rBtnGenderFemale = rootView.findViewById(id);
      if (rBtnGenderFemale == null) {
        break missingId;
      }

      id = R.id.rBtnGenderMale;
      RadioButton rBtnGenderMale = rootView.findViewById(id);
      if (rBtnGenderMale == null) {
        break missingId;
      }

      id = R.id.rBtnGenderOther;
      RadioButton rBtnGenderOther = rootView.findViewById(id);
      if (rBtnGenderOther == null) {
        break missingId;
      }

      id = R.id.rBtnRegionCentral;
      RadioButton rBtnRegionCentral = rootView.findViewById(id);
      if (rBtnRegionCentral == null) {
        break missingId;
      }

      id = R.id.rBtnRegionNorth;
      RadioButton rBtnRegionNorth = rootView.findViewById(id);
      if (rBtnRegionNorth == null) {
        break missingId;
      }

      id = R.id.rBtnRegionSouth;
      RadioButton rBtnRegionSouth = rootView.findViewById(id);
      if (rBtnRegionSouth == null) {
        break missingId;
      }

      id = R.id.rBtnVoiceBoth;
      RadioButton rBtnVoiceBoth = rootView.findViewById(id);
      if (rBtnVoiceBoth == null) {
        break missingId;
      }

      id = R.id.rBtnVoiceFemale;
      RadioButton rBtnVoiceFemale = rootView.findViewById(id);
      if (rBtnVoiceFemale == null) {
        break missingId;
      }

      id = R.id.rBtnVoiceMale;
      RadioButton rBtnVoiceMale = rootView.findViewById(id);
      if (rBtnVoiceMale == null) {
        break missingId;
      }

      id = R.id.rGroupGender;
      RadioGroup rGroupGender = rootView.findViewById(id);
      if (rGroupGender == null) {
        break missingId;
      }

      id = R.id.rGroupRegion;
      RadioGroup rGroupRegion = rootView.findViewById(id);
      if (rGroupRegion == null) {
        break missingId;
      }

      id = R.id.rGroupVoice;
      RadioGroup rGroupVoice = rootView.findViewById(id);
      if (rGroupVoice == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tagGroupLiterature;
      TagGroup tagGroupLiterature = rootView.findViewById(id);
      if (tagGroupLiterature == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException at this point.
      return new DialogInformationSurveyBinding((ConstraintLayout) rootView, imgDropBirthday,
          ivClose, ivTwoPerson, ivTwoPersonHint, nestedScrollViewSurvey, rBtnGenderFemale,
          rBtnGenderMale, rBtnGenderOther, rBtnRegionCentral, rBtnRegionNorth, rBtnRegionSouth,
          rBtnVoiceBoth, rBtnVoiceFemale, rBtnVoiceMale, rGroupGender, rGroupRegion, rGroupVoice,
          tagGroup, tagGroupLiterature, text, tvBirthday, tvPositive);
    }
    // Converts the numeric id into its package:type/name resource name for the message. This
    // lookup happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, which keeps bind's @NonNull
    // return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
