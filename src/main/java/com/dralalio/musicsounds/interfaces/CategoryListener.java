/*
 * Callback that receives a tapped category child together with its parent category.
 */
package com.dralalio.musicsounds.interfaces;

import com.dralalio.musicsounds.model.remote.Category;
import com.dralalio.musicsounds.model.remote.CategoryChild;

public interface CategoryListener {
  void onClickCategory(CategoryChild categoryChild, Category category);
}
