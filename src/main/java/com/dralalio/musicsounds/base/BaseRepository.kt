package com.dralalio.musicsounds.base

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base of the repositories: the schedulers their observables run on (io) and deliver on (ui).
 */
open class BaseRepository {
    val schedulerProvider: SchedulerProvider = SchedulerProvider

    /** Requests run on io(); answers are delivered on ui(), the main thread. */
    object SchedulerProvider {
        fun io(): Scheduler = Schedulers.io()

        fun ui(): Scheduler = AndroidSchedulers.mainThread()

        /**
         * One thread per core for CPU work; io() grows its pool for blocking calls instead.
         */
        fun computation(): Scheduler = Schedulers.computation()
    }
}
