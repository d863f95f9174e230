package com.dralalio.musicsounds.extensions

/*
 * Defaults for nullable values read from the server or from views: null becomes the empty string,
 * 0 or false. getValue() and value are the same rule, as a call and as a property.
 */

fun String?.getValue(): String = this ?: ""

/**
 * Here a missing number and a real 0 cannot be told apart.
 */
fun Int?.getValue(): Int = this ?: 0

fun Long?.getValue(): Long = this ?: 0L

fun Float?.getValue(): Float = this ?: 0f

fun Double?.getValue(): Double = this ?: 0.0

fun Boolean?.getValue(): Boolean = this ?: false

/**
 * The JvmName is needed because the getter would otherwise compile to getValue on the same
 * receiver type and clash with the function above.
 */
@get:JvmName("stringValue")
val String?.value: String
    get() = this ?: ""

@get:JvmName("intValue")
val Int?.value: Int
    get() = this ?: 0

@get:JvmName("longValue")
val Long?.value: Long
    get() = this ?: 0L

@get:JvmName("floatValue")
val Float?.value: Float
    get() = this ?: 0f

@get:JvmName("doubleValue")
val Double?.value: Double
    get() = this ?: 0.0

@get:JvmName("booleanValue")
val Boolean?.value: Boolean
    get() = this ?: false

/** The number in the text, ignoring surrounding spaces; 0 when there is none. */
fun String?.parseToInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/**
 * Cleans text typed by the user before it goes into a GraphQL argument: surrounding blanks are
 * trimmed, Windows and old Mac line breaks become \n, and other control characters are dropped.
 * Quoting and escaping are left to GraphInput, which escapes every string it writes.
 */
fun String.freeTextGraphQl(): String = this
        .replace("\r\n", "\n")
        .replace('\r', '\n')
        .filter { it == '\n' || it == '\t' || !it.isISOControl() }
        .trim()
