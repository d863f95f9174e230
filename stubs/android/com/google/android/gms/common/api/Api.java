// Stand-in for Google Play services (Google sign-in is a host that isn't here): names an API that
// a client is built with.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String mName;

    public Api(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
