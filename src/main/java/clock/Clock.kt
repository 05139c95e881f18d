package clock

/** The wall-clock time in milliseconds since the epoch. */
fun nowMillis(): Long = System.currentTimeMillis()
