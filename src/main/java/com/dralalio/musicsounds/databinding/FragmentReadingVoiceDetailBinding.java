/*
 * Binds a screen layout whose root is a SwipeRefreshLayout holding a custom header bar, a header
 * row with a name label and spacer, and an endless recycler list. Both inflate overloads end in
 * bind, which can also take an already inflated root directly. bind either returns a binding
 * holding every required view or throws naming the first one it could not find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentReadingVoiceDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewSpace;

  private FragmentReadingVoiceDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull LinearLayout lnHeader,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull EndlessRecyclerView recyclerView,
      @NonNull AppCompatTextView tvName, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.lnHeader = lnHeader;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same object as pullRefreshLayout, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static FragmentReadingVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; attaching happens
    // below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reading_voice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingVoiceDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // on the missing view; e.g. if headerBar and lnHeader are found but recyclerView is not, the
    // message names recyclerView and tvName and viewSpace are never looked up.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = rootView.findViewById(id);
      if (lnHeader == null) {
        break missingId;
      }

      // The refresh layout is the root itself rather than a found child, so it needs no id check;
      // a root of any other type throws ClassCastException.
      SwipeRefreshLayout pullRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new FragmentReadingVoiceDetailBinding((SwipeRefreshLayout) rootView, headerBar,
          lnHeader, pullRefreshLayout, recyclerView, tvName, viewSpace);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
