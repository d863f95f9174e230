/*
 * Carries the optional arguments of PlaylistCategoryChildFragment in its arguments Bundle.
 * newInstance writes only the non-null values, and fill copies back only the keys that are
 * present. save writes the fragment's current non-null values over the same keys, so a value later
 * set to null keeps its previously stored one. The three category strings and the combo id are
 * independent. The three-argument newInstance is the four-argument one with no combo id.
 */
package com.dralalio.musicsounds.ui.playlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds PlaylistCategoryChildFragment for a child category (code, name, type) or for the
 * playlists of a combo package, and fills and saves those values from its arguments. Every value
 * is optional; one left out leaves its field as it is.
 */
public final class PlaylistCategoryChildFragmentStarter {
    /**
     * newInstance, fill and save share these keys; changing one breaks reading back what was
     * stored.
     */
    private static final String CATEGORY_CODE_KEY = "com.dralalio.musicsounds.ui.playlist.categoryCodeStarterKey";
    private static final String CATEGORY_NAME_KEY = "com.dralalio.musicsounds.ui.playlist.categoryNameStarterKey";
    private static final String CATEGORY_TYPE_KEY = "com.dralalio.musicsounds.ui.playlist.categoryTypeStarterKey";
    private static final String COMBO_KEY = "com.dralalio.musicsounds.ui.playlist.idComboPackageContentStarterKey";

    /**
     * Static helpers only; no instance is made.
     */
    private PlaylistCategoryChildFragmentStarter() {
    }

    public static PlaylistCategoryChildFragment newInstance(@Nullable String categoryCode,
            @Nullable String categoryName, @Nullable String categoryType) {
        return newInstance(categoryCode, categoryName, categoryType, null);
    }

    public static PlaylistCategoryChildFragment newInstance(@Nullable String categoryCode,
            @Nullable String categoryName, @Nullable String categoryType,
            @Nullable Integer idComboPackageContent) {
        PlaylistCategoryChildFragment fragment = new PlaylistCategoryChildFragment();
        Bundle args = new Bundle();
        if (categoryCode != null) {
            args.putString(CATEGORY_CODE_KEY, categoryCode);
        }
        if (categoryName != null) {
            args.putString(CATEGORY_NAME_KEY, categoryName);
        }
        if (categoryType != null) {
            args.putString(CATEGORY_TYPE_KEY, categoryType);
        }
        // The Integer is unboxed for putInt; a null is skipped so fill leaves the id untouched
        // instead of setting 0.
        if (idComboPackageContent != null) {
            args.putInt(COMBO_KEY, idComboPackageContent);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull PlaylistCategoryChildFragment target) {
        // A fragment created without newInstance may have no arguments, and then nothing is
        // filled.
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        if (args.containsKey(CATEGORY_CODE_KEY)) {
            target.setCategoryCode(args.getString(CATEGORY_CODE_KEY));
        }
        if (args.containsKey(CATEGORY_NAME_KEY)) {
            target.setCategoryName(args.getString(CATEGORY_NAME_KEY));
        }
        if (args.containsKey(CATEGORY_TYPE_KEY)) {
            target.setCategoryType(args.getString(CATEGORY_TYPE_KEY));
        }
        // containsKey is needed because getInt returns 0 for a missing key, which would look like
        // a real id.
        if (args.containsKey(COMBO_KEY)) {
            target.setIdComboPackageContent(args.getInt(COMBO_KEY));
        }
    }

    public static void save(@NonNull PlaylistCategoryChildFragment target) {
        // save expects arguments to exist, as newInstance sets them; without them the put calls
        // below would throw.
        Bundle args = target.getArguments();
        if (target.getCategoryCode() != null) {
            args.putString(CATEGORY_CODE_KEY, target.getCategoryCode());
        }
        if (target.getCategoryName() != null) {
            args.putString(CATEGORY_NAME_KEY, target.getCategoryName());
        }
        if (target.getCategoryType() != null) {
            args.putString(CATEGORY_TYPE_KEY, target.getCategoryType());
        }
        // The getter returns a nullable Integer, checked before it is unboxed for putInt.
        if (target.getIdComboPackageContent() != null) {
            args.putInt(COMBO_KEY, target.getIdComboPackageContent());
        }
    }
}
