/*
 * Binds the fragment_download layout. inflate builds the tree, and bind resolves five children by
 * id in declaration order, then wraps them together with the root cast to RelativeLayout. The
 * divider is bound as a plain View, so only its presence is checked, not its class.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HackyViewPager;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  private FragmentDownloadBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull HeaderBarCustom headerBar, @NonNull SpinKitView loading,
      @NonNull TabLayout tabLayout, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerBar = headerBar;
    this.loading = loading;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the layout root rather than parent because attachToRoot is false, and attaches it to
   * parent by hand afterwards. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the block is left with id set to that view's id. The code after the block
    // turns that id into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // This id comes from the com.folioreader package's R class, not the app's own, so the lookup
      // succeeds only if the layout declares the view under that id.
      id = com.folioreader.R.id.loading;
      SpinKitView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only the outermost view is cast here. A root of another class throws ClassCastException at
      // this point, after all five children were found.
      return new FragmentDownloadBinding((RelativeLayout) rootView, divider, headerBar, loading,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
