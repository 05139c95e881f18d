package app.referrer

/**
 * The store an install referrer came from.
 */
enum class ReferrerSource {
    SAMSUNG,
}
