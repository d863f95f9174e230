/*
 * Connects an AudioSearchFragment to its layout. The constructor looks up four required views by
 * id and stores them in the fragment, with no click bindings, and unbind sets those fields back to
 * null. A missing or wrongly typed view makes the constructor throw.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class AudioSearchFragment_ViewBinding implements Unbinder {
  private AudioSearchFragment target;

  @UiThread
  public AudioSearchFragment_ViewBinding(AudioSearchFragment target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'mLinearLayout'", LinearLayout.class);
    target.mEndlessRecyclerView = Utils.findRequiredViewAsType(source, R.id.mEndlessRecyclerView, "field 'mEndlessRecyclerView'", EndlessRecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'mTvDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioSearchFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which the text-change handler checks for on
    // mEdtSearch.
    target.mLinearLayout = null;
    target.mEndlessRecyclerView = null;
    target.mEdtSearch = null;
    target.mTvDone = null;
  }
}
