package com.britenix.curve.v2.viewmodels

/**
 * hasBeenHandled is not a constructor property, so equals and hashCode compare only content.
 */
data class LiveDataEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun get(): T? {
        // The first call returns content, and every later call returns null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
