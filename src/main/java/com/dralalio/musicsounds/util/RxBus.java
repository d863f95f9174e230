package com.dralalio.musicsounds.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: every event sent reaches each subscriber of {@link #toObservable()}.
 */
public class RxBus {
    /**
     * toSerialized lets send be called from any thread. A PublishSubject keeps no past events, so
     * a late subscriber misses earlier ones.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public void send(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }
}
