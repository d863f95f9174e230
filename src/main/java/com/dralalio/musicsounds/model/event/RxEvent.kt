package com.dralalio.musicsounds.model.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A second event bus, for the events that are sent and listened to by their type: every event
 * sent reaches the subscribers of listen(its class) that are subscribed at that moment.
 */
object RxEvent {
    /**
     * Serialized so send may run on any thread. A publish subject keeps nothing, so late listeners
     * miss earlier events.
     */
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun send(event: Any) {
        subject.onNext(event)
    }

    @JvmStatic
    fun <T> listen(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}
