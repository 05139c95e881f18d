/*
 * Extension shortcuts that wrap an exception or a non-null value through the companion builders.
 */
package app.result2

fun Exception.failure(): Result<Nothing> = Result.failure(this)
fun <T : Any> T.success(): Result<T> = Result.success(this)
