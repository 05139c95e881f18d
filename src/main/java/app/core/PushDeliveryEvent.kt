/*
 * Wraps a campaign id and a long timestamp as a push-delivery event, storing the id under "cid" in
 * the event JSON and the time as a Double.
 */
package app.core

import org.json.JSONObject

class PushDeliveryEvent private constructor(eventType: EventType, data: JSONObject, time: Double) :
    BaseEvent(eventType, data, time) {
    val campaignId: String
        get() = data.getString("cid")

    constructor(campaignId: String, time: Long) : this(
        EventType.PUSH_DELIVERY_EVENT,
        JSONObject().put("cid", campaignId),
        time.toDouble()
    )
}
