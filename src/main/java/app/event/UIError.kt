/*
 * A chain of UI errors, each with a message and a UIError cause. The secondary constructor
 * converts the throwable's cause chain recursively through toUIError and keeps the throwable as
 * origin. Equality and hashing ignore origin.
 */
package app.event

@Suppress("MemberVisibilityCanBePrivate")
open class UIError(val message: String?, val cause: UIError?) {
    var origin: Throwable? = null

    constructor(message: String?, origin: Throwable?) : this(message, origin?.cause?.toUIError()) {
        this.origin = origin
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIError) return false

        if (message != other.message) return false
        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 42 * (message?.hashCode() ?: 0)
        result += cause?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "UIError(message='$message', origin=$origin)"
}
