// Stand-in for Google Play services' com.google.android.gms.common.util.ArrayUtils (play-services-basement
// is not in the build: Google sign-in is a host that isn't here): only the members this app calls.
package com.google.android.gms.common.util;

import java.util.Collection;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Whether the array holds the value; false for a null array. */
    public static boolean contains(int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    /** The values of the collection, in its order; null for a null collection. */
    public static int[] toPrimitiveArray(Collection<Integer> collection) {
        if (collection == null) {
            return null;
        }
        int[] array = new int[collection.size()];
        int i = 0;
        for (Integer value : collection) {
            array[i++] = value;
        }
        return array;
    }
}
