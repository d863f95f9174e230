package com.dralalio.musicsounds.util

/**
 * Counts how long the playing audio is really listened to, from the positions the player service
 * reports while playing: each forward step of at most MAX_STEP_MS is listening time (onTimeDiff);
 * the first full second of an audio is announced once (onIncreaseOneSecond), and reaching
 * LISTENING_COUNT_MS of one audio counts one listen (onIncreaseListeningCount). A seek re-bases the
 * count, so jumps are not counted.
 */
class AudioListeningCounter private constructor() {

    interface AudioListeningCountListener {
        fun onIncreaseListeningCount()

        fun onIncreaseOneSecond()

        fun onTimeDiff(timeDiff: Long)
    }

    private var listener: AudioListeningCountListener? = null
    /**
     * NO_POSITION means there is no base yet, so the next report only sets one.
     */
    private var lastPosition = NO_POSITION
    private var listenedMs = 0L
    private var isListeningCounted = false

    /** True once the first second of the current audio has been announced. */
    var isIncreasedOneSecond = false

    fun setListener(listener: AudioListeningCountListener?) {
        this.listener = listener
    }

    /**
     * After a seek the next step is measured from here, so the jump is not counted.
     */
    fun setCountStartPosition(position: Long) {
        lastPosition = position
    }

    fun initCountForNewAudio() {
        lastPosition = NO_POSITION
        listenedMs = 0L
        isListeningCounted = false
        isIncreasedOneSecond = false
    }

    fun count(duration: Long, position: Long) {
        val previous = lastPosition
        lastPosition = position
        // The first report only sets the base. An unknown duration (0 or less) counts nothing, but
        // the base still moves on.
        if (previous == NO_POSITION || duration <= 0) {
            return
        }
        val diff = position - previous
        // A backward step, or a jump over 2 s, is not counted but becomes the new base.
        if (diff <= 0 || diff > MAX_STEP_MS) {
            return
        }
        listenedMs += diff
        listener?.onTimeDiff(diff)
        if (!isIncreasedOneSecond && listenedMs >= 1000) {
            isIncreasedOneSecond = true
            listener?.onIncreaseOneSecond()
        }
        // Counts at 30 s or at half the audio, whichever comes first: 20 s for a 40 s audio, 30 s
        // for a 10 min one. This happens once per audio until initCountForNewAudio.
        if (!isListeningCounted && listenedMs >= minOf(LISTENING_COUNT_MS, duration / 2)) {
            isListeningCounted = true
            listener?.onIncreaseListeningCount()
        }
    }

    companion object {
        private const val NO_POSITION = -1L
        private const val MAX_STEP_MS = 2000L
        private const val LISTENING_COUNT_MS = 30_000L
        /**
         * One counter is shared by the whole process.
         */
        private val INSTANCE = AudioListeningCounter()

        @JvmStatic
        fun getInstance(): AudioListeningCounter = INSTANCE
    }
}
