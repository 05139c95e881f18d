/*
 * Supplies in-app review analytics events, one per store and review stage, each carrying stage and
 * store as lowercase strings plus a local timestamp. Every property is a computed getter, so each
 * read yields a new event stamped with the current time, and two reads of one property give two
 * events with different timestamps. Huawei offers only initiated, closed-or-completed and failed
 * events.
 */
package com.zalvetec.analytics.events.inappreview

import com.zalvetec.analytics.domain.events.InAppReviewEvent
import java.time.LocalDateTime

object InAppReviewEvents {

    /**
     * The value string, not the enum name, goes into the event's storeType.
     */
    enum class StoreType(val value: String) {
        GOOGLE("google"),
        HUAWEI("huawei")
    }

    /**
     * The value string is what the event's status field carries.
     */
    enum class Status(val value: String) {
        REVIEW_FLOW_INITIATED("review_flow_initiated"),
        STARTED("started"),
        CLOSED_OR_COMPLETED("closed_or_completed"),
        FAILED("failed")
    }

    /**
     * LocalDateTime.toString gives an ISO-8601 local date-time with no zone or offset, so the
     * timestamp follows the device clock and time zone.
     */
    private val currentDateTime get() = LocalDateTime.now().toString()


    /**
     * Each getter builds a new event on every read, so the timestamp is taken at the time of
     * access.
     */
    val googleReviewInitiated: InAppReviewEvent get() = run {
        InAppReviewEvent(
            status = Status.REVIEW_FLOW_INITIATED.value,
            storeType = StoreType.GOOGLE.value,
            timestamp = currentDateTime
        )
    }

    val googleReviewStarted: InAppReviewEvent get() = run {
        InAppReviewEvent(
            status = Status.STARTED.value,
            storeType = StoreType.GOOGLE.value,
            timestamp = currentDateTime
        )
    }

    val googleReviewClosedOrCompleted: InAppReviewEvent get() = run {
        InAppReviewEvent(
            status = Status.CLOSED_OR_COMPLETED.value,
            storeType = StoreType.GOOGLE.value,
            timestamp = currentDateTime
        )
    }

    val googleReviewFailed: InAppReviewEvent get() = run {
        InAppReviewEvent(
            status = Status.FAILED.value,
            storeType = StoreType.GOOGLE.value,
            timestamp = currentDateTime
        )
    }

    /**
     * Same statuses as Google, with storeType set to huawei.
     */
    val huaweiReviewInitiated: InAppReviewEvent get() = run {
        InAppReviewEvent(
            status = Status.REVIEW_FLOW_INITIATED.value,
            storeType = StoreType.HUAWEI.value,
            timestamp = currentDateTime
        )
    }

    val huaweiReviewClosedOrCompleted: InAppReviewEvent get() = run {
        InAppReviewEvent(
            status = Status.CLOSED_OR_COMPLETED.value,
            storeType = StoreType.HUAWEI.value,
            timestamp = currentDateTime
        )
    }


    val huaweiReviewFailed: InAppReviewEvent get() = run {
        InAppReviewEvent(
            status = Status.FAILED.value,
            storeType = StoreType.HUAWEI.value,
            timestamp = currentDateTime
        )
    }
}
