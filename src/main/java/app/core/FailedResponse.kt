/*
 * Holds a failed API response as the original request, its status code and an optional reason, all
 * fixed at construction; equality and hashing use exactly these three values, so message never
 * affects them.
 */
package app.core

class FailedResponse(override val originalRequest: ApiRequest, override val statusCode: Int,
                     override val reason: String?) : ApiResponse {
    override var message: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedResponse) return false
        if (originalRequest != other.originalRequest) return false
        if (statusCode != other.statusCode) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = originalRequest.hashCode()
        result = 31 * result + statusCode.hashCode()
        // A null reason hashes to 0, consistent with equals treating two null reasons as equal.
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "{code = $statusCode, reason = $reason}"
    }
}
