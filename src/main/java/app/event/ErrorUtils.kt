/*
 * Wraps a throwable in a UIError keeping its message and origin.
 */
package app.event

fun Throwable.toUIError() = UIError(message, this)
