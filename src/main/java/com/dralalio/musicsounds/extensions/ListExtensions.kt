package com.dralalio.musicsounds.extensions

/**
 * Refills the list in place with the given items (none when null), so adapters built on this
 * same list instance see the new content.
 */
infix fun <T> MutableList<T>.reset(items: Collection<T>?) {
    // Copied before clear, so list.reset(list) keeps its items instead of ending empty.
    val copy = items?.toList()
    clear()
    if (copy != null) addAll(copy)
}

/** The same as target.reset(items). */
@JvmName("resetList")
fun <T> reset(target: MutableList<T>, items: Collection<T>?) {
    target.reset(items)
}
