package com.dralalio.musicsounds;

import android.app.Application;

import com.dralalio.musicsounds.util.RxBus;

/**
 * The application: one instance for the process, and the event bus that screens and services
 * send {@code Events.*} on.
 */
public class App extends Application {
    private static App sInstance;
    private final RxBus mBus = new RxBus();

    /**
     * Null until onCreate has run; after that it is the single Application of the process, whose
     * bus exists from construction.
     */
    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public RxBus bus() {
        return mBus;
    }
}
