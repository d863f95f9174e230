package com.dralalio.musicsounds.interfaces;

import com.dralalio.musicsounds.base.BaseAdapter;

/**
 * A tap on a list row, with the row's position; what the app's screens give an adapter's
 * setOnItemClickListener.
 */
public interface ItemClickListener extends BaseAdapter.OnItemClickListener {
}
