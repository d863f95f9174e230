package com.dralalio.musicsounds.view;

/**
 * The default behaviour of {@link HeaderBarCustom.HeaderBarListener}'s right-image callbacks, for
 * listeners that override them but keep what the header does by default: {@link #a} for the
 * right image, {@link #b} for the second one. A header with no handler for those images ignores a
 * tap on them, so both only accept the listener and leave everything as it is.
 */
public final class B {
    private B() {
    }

    /** Default of onClickImgRight: the tap is not handled. */
    public static void a(HeaderBarCustom.HeaderBarListener listener) {
    }

    /** Default of onClickImgRightSecond: the tap is not handled. */
    public static void b(HeaderBarCustom.HeaderBarListener listener) {
    }
}
