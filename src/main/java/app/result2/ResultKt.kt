package app.result2

fun Exception.failure(): Result = Result.failure(this)
/**
 * The receiver is non-null; wrap null with Result.success(null) instead.
 */
fun Any.success(): Result = Result.success(this)
