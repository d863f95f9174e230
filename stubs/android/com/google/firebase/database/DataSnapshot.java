// Stand-in for firebase-database's DataSnapshot, which no registry serves (the Firebase backend is
// not here either): a key and a value tree (String, Number, Boolean, List or Map) with the getter
// the app calls; conversion to other types goes through Gson.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String mKey;
    private final Object mValue;

    public DataSnapshot(@Nullable String key, @Nullable Object value) {
        mKey = key;
        mValue = value;
    }

    /** The last part of this location's path, or null for the root. */
    @Nullable
    public String getKey() {
        return mKey;
    }

    /** The value as the given type: returned as is when it already is one, else converted by Gson. */
    @Nullable
    public <T> T getValue(Class<T> valueType) {
        if (mValue == null) {
            return null;
        }
        if (valueType.isInstance(mValue)) {
            return valueType.cast(mValue);
        }
        // Gson converts here; Firebase uses its own class mapper.
        return GSON.fromJson(GSON.toJsonTree(mValue), valueType);
    }
}
