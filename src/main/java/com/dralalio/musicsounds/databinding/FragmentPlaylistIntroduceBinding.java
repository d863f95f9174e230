/*
 * Holds typed references to the views of the fragment_playlist_introduce layout, so callers reach
 * them through fields instead of repeated lookups. A caller either uses one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind finds
 * each required view by id and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it hands all of them to the private constructor in one step, so each public field of a
 * built instance is set and final. The view under voicerName is wrapped in its own
 * LayoutVoicerBinding rather than kept as a plain view.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.webtoonscorp.android.readmore.ReadMoreTextView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;
import com.dralalio.musicsounds.view.TagGroup;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances come only from bind, since the constructor is private. The set of views never changes
 * after construction, so each new inflation of the layout needs a new binding.
 */
public final class FragmentPlaylistIntroduceBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout whose root is of another type fails with
   * a ClassCastException instead of binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cstNewestComment;

  @NonNull
  public final ConstraintLayout cstTotalRating;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final ScaleRatingBar ratingContent;

  @NonNull
  public final ScaleRatingBar ratingTotal;

  @NonNull
  public final ScaleRatingBar ratingVoice;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagGroup tagGroupAuthor;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCoinPriceTitle;

  @NonNull
  public final TextView tvCoinSalePrice;

  @NonNull
  public final ReadMoreTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ReadMoreTextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final AppCompatTextView tvNumberRating;

  @NonNull
  public final AppCompatTextView tvNumberRatingContent;

  @NonNull
  public final AppCompatTextView tvNumberRatingVoice;

  @NonNull
  public final TextView tvPrefaceTitle;

  @NonNull
  public final AppCompatTextView tvPublishAt;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final AppCompatTextView tvReadMoreReviews;

  @NonNull
  public final TextView tvTitleAuthor;

  @NonNull
  public final TextView tvTitleChannel;

  @NonNull
  public final TextView tvTitleDuration;

  @NonNull
  public final AppCompatTextView tvTitleRating;

  @NonNull
  public final AppCompatTextView tvTotalRating;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final View viewLine;

  /**
   * Holds the LayoutVoicerBinding built over the view found under id voicerName, so the views
   * inside that part are reached through this object's fields rather than through this class.
   */
  @NonNull
  public final LayoutVoicerBinding voicerName;

  /**
   * Only stores references, because all checking is done in bind first. The argument list in bind
   * must keep this exact parameter order. Many parameters share a type (TextView,
   * AppCompatTextView, LinearLayout, ScaleRatingBar), so a swap would still compile but attach
   * views to the wrong fields.
   */
  private FragmentPlaylistIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cstNewestComment, @NonNull ConstraintLayout cstTotalRating,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutRating, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llDuration,
      @NonNull ScaleRatingBar ratingContent, @NonNull ScaleRatingBar ratingTotal,
      @NonNull ScaleRatingBar ratingVoice, @NonNull NestedScrollView scrollView,
      @NonNull TagGroup tagGroupAuthor, @NonNull AppCompatTextView tvChannelName,
      @NonNull TextView tvCoinPrice, @NonNull TextView tvCoinPriceTitle,
      @NonNull TextView tvCoinSalePrice, @NonNull ReadMoreTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull ReadMoreTextView tvDescription,
      @NonNull TextView tvDuration, @NonNull AppCompatTextView tvNumberRating,
      @NonNull AppCompatTextView tvNumberRatingContent,
      @NonNull AppCompatTextView tvNumberRatingVoice, @NonNull TextView tvPrefaceTitle,
      @NonNull AppCompatTextView tvPublishAt, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull AppCompatTextView tvReadMoreReviews,
      @NonNull TextView tvTitleAuthor, @NonNull TextView tvTitleChannel,
      @NonNull TextView tvTitleDuration, @NonNull AppCompatTextView tvTitleRating,
      @NonNull AppCompatTextView tvTotalRating, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvVoice, @NonNull View viewLine,
      @NonNull LayoutVoicerBinding voicerName) {
    this.rootView = rootView;
    this.cstNewestComment = cstNewestComment;
    this.cstTotalRating = cstTotalRating;
    this.imgAvatar = imgAvatar;
    this.layoutPrice = layoutPrice;
    this.layoutRating = layoutRating;
    this.llAuthor = llAuthor;
    this.llChannel = llChannel;
    this.llDuration = llDuration;
    this.ratingContent = ratingContent;
    this.ratingTotal = ratingTotal;
    this.ratingVoice = ratingVoice;
    this.scrollView = scrollView;
    this.tagGroupAuthor = tagGroupAuthor;
    this.tvChannelName = tvChannelName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinPriceTitle = tvCoinPriceTitle;
    this.tvCoinSalePrice = tvCoinSalePrice;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvNumberRating = tvNumberRating;
    this.tvNumberRatingContent = tvNumberRatingContent;
    this.tvNumberRatingVoice = tvNumberRatingVoice;
    this.tvPrefaceTitle = tvPrefaceTitle;
    this.tvPublishAt = tvPublishAt;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvReadMoreReviews = tvReadMoreReviews;
    this.tvTitleAuthor = tvTitleAuthor;
    this.tvTitleChannel = tvTitleChannel;
    this.tvTitleDuration = tvTitleDuration;
    this.tvTitleRating = tvTitleRating;
    this.tvTotalRating = tvTotalRating;
    this.tvUserName = tvUserName;
    this.tvVoice = tvVoice;
    this.viewLine = viewLine;
    this.voicerName = voicerName;
  }

  /**
   * Returns the NestedScrollView passed in by bind, which is also the object held in scrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Without a parent, LayoutInflater cannot build layout
   * params for the root from a container.
   */
  @NonNull
  public static FragmentPlaylistIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it. A
   * null parent with attachToParent true ends in a NullPointerException.
   */
  @NonNull
  public static FragmentPlaylistIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attachment is
    // deferred here and done by hand below. Inflating with attachment would make inflate return
    // the parent, and bind would then be handed the wrong root.
    View root = inflater.inflate(R.layout.fragment_playlist_introduce, parent, false);
    if (attachToParent) {
      // Added after inflation so that the binding still wraps the newly inflated view and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, and does not inflate anything itself.
   * Example: if the layout lacks imgAvatar, the two lookups before it succeed and id is left at
   * R.id.imgAvatar. The break then skips every later lookup, and the thrown message ends with that
   * view's resource name.
   */
  @NonNull
  public static FragmentPlaylistIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the error path with a single break. Only a
    // pass where all lookups succeed reaches the return inside it, so the lines after the block
    // run only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.cstNewestComment;
      ConstraintLayout cstNewestComment = rootView.findViewById(R.id.cstNewestComment);
      if (cstNewestComment == null) {
        break missingId;
      }

      id = R.id.cstTotalRating;
      ConstraintLayout cstTotalRating = rootView.findViewById(R.id.cstTotalRating);
      if (cstTotalRating == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(R.id.layoutPrice);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = rootView.findViewById(R.id.layoutRating);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = rootView.findViewById(R.id.llAuthor);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = rootView.findViewById(R.id.llChannel);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = rootView.findViewById(R.id.llDuration);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ratingContent;
      ScaleRatingBar ratingContent = rootView.findViewById(R.id.ratingContent);
      if (ratingContent == null) {
        break missingId;
      }

      id = R.id.ratingTotal;
      ScaleRatingBar ratingTotal = rootView.findViewById(R.id.ratingTotal);
      if (ratingTotal == null) {
        break missingId;
      }

      id = R.id.ratingVoice;
      ScaleRatingBar ratingVoice = rootView.findViewById(R.id.ratingVoice);
      if (ratingVoice == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so no missing-id check applies. This
      // cast runs before the remaining lookups, so a root of the wrong type surfaces here as a
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tagGroupAuthor;
      TagGroup tagGroupAuthor = rootView.findViewById(R.id.tagGroupAuthor);
      if (tagGroupAuthor == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      AppCompatTextView tvChannelName = rootView.findViewById(R.id.tvChannelName);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvCoinPrice;
      TextView tvCoinPrice = rootView.findViewById(R.id.tvCoinPrice);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvCoinPriceTitle;
      TextView tvCoinPriceTitle = rootView.findViewById(R.id.tvCoinPriceTitle);
      if (tvCoinPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvCoinSalePrice;
      TextView tvCoinSalePrice = rootView.findViewById(R.id.tvCoinSalePrice);
      if (tvCoinSalePrice == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ReadMoreTextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ReadMoreTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNumberRating;
      AppCompatTextView tvNumberRating = rootView.findViewById(R.id.tvNumberRating);
      if (tvNumberRating == null) {
        break missingId;
      }

      id = R.id.tvNumberRatingContent;
      AppCompatTextView tvNumberRatingContent = rootView.findViewById(R.id.tvNumberRatingContent);
      if (tvNumberRatingContent == null) {
        break missingId;
      }

      id = R.id.tvNumberRatingVoice;
      AppCompatTextView tvNumberRatingVoice = rootView.findViewById(R.id.tvNumberRatingVoice);
      if (tvNumberRatingVoice == null) {
        break missingId;
      }

      id = R.id.tvPrefaceTitle;
      TextView tvPrefaceTitle = rootView.findViewById(R.id.tvPrefaceTitle);
      if (tvPrefaceTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishAt;
      AppCompatTextView tvPublishAt = rootView.findViewById(R.id.tvPublishAt);
      if (tvPublishAt == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(R.id.tvRating);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      TextView tvRatingCount = rootView.findViewById(R.id.tvRatingCount);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvReadMoreReviews;
      AppCompatTextView tvReadMoreReviews = rootView.findViewById(R.id.tvReadMoreReviews);
      if (tvReadMoreReviews == null) {
        break missingId;
      }

      id = R.id.tvTitleAuthor;
      TextView tvTitleAuthor = rootView.findViewById(R.id.tvTitleAuthor);
      if (tvTitleAuthor == null) {
        break missingId;
      }

      id = R.id.tvTitleChannel;
      TextView tvTitleChannel = rootView.findViewById(R.id.tvTitleChannel);
      if (tvTitleChannel == null) {
        break missingId;
      }

      id = R.id.tvTitleDuration;
      TextView tvTitleDuration = rootView.findViewById(R.id.tvTitleDuration);
      if (tvTitleDuration == null) {
        break missingId;
      }

      id = R.id.tvTitleRating;
      AppCompatTextView tvTitleRating = rootView.findViewById(R.id.tvTitleRating);
      if (tvTitleRating == null) {
        break missingId;
      }

      id = R.id.tvTotalRating;
      AppCompatTextView tvTotalRating = rootView.findViewById(R.id.tvTotalRating);
      if (tvTotalRating == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = rootView.findViewById(R.id.tvVoice);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voicerName;
      View voicerName = rootView.findViewById(R.id.voicerName);
      if (voicerName == null) {
        break missingId;
      }
      // The plain View found above is not stored; only the LayoutVoicerBinding built over it is
      // passed on, matching the type of the voicerName field.
      LayoutVoicerBinding binding_voicerName = LayoutVoicerBinding.bind(voicerName);

      // Arguments follow the constructor's parameter order exactly; the root is passed twice, once
      // as rootView and once as scrollView.
      return new FragmentPlaylistIntroduceBinding((NestedScrollView) rootView, cstNewestComment,
          cstTotalRating, imgAvatar, layoutPrice, layoutRating, llAuthor, llChannel, llDuration,
          ratingContent, ratingTotal, ratingVoice, scrollView, tagGroupAuthor, tvChannelName,
          tvCoinPrice, tvCoinPriceTitle, tvCoinSalePrice, tvComment, tvContent, tvDescription,
          tvDuration, tvNumberRating, tvNumberRatingContent, tvNumberRatingVoice, tvPrefaceTitle,
          tvPublishAt, tvRating, tvRatingCount, tvReadMoreReviews, tvTitleAuthor, tvTitleChannel,
          tvTitleDuration, tvTitleRating, tvTotalRating, tvUserName, tvVoice, viewLine,
          binding_voicerName);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. A layout that no longer
    // matches these ids fails here at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
