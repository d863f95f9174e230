/*
 * Creates RecommendedChannelFragment instances; the fragment takes no arguments, so fill reads
 * nothing and save adds an empty Bundle to its arguments.
 */
package com.dralalio.musicsounds.ui.channel.recommended;

import android.os.Bundle;

public final class RecommendedChannelFragmentStarter {
  public static RecommendedChannelFragment newInstance() {
    return new RecommendedChannelFragment();
  }

  public static void fill(RecommendedChannelFragment fragment) {
  }

  public static void save(RecommendedChannelFragment fragment) {
    Bundle args = new Bundle();
    fragment.getArguments().putAll(args);
  }
}
