/*
 * Carries a satisfaction record through Moshi, which skips the @Transient fields, and through
 * Android parcels, where writeToParcel and Creator.createFromParcel must walk the fields in the
 * same constructor order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Represents a CSAT satisfaction object.
 */
@Keep
@JsonClass(generateAdapter = true)
data class KusSatisfaction(
    val id: String,
    var rawJson: Any? = null,
    @Transient
    var timetoken: Long = 0,
    @Transient
    val response: KusCsatResponse? = null,
    @Transient
    val form: KusCsatForm? = null,
    @Transient
    var conversationId: String? = null,
    var lockedAt: Long? = 0L
) : Parcelable {

    /**
     * Nullable values get an int flag first, 0 for null and 1 for present, so the reader knows
     * whether a payload follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(rawJson)
        parcel.writeLong(timetoken)
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
        if (form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            form.writeToParcel(parcel, flags)
        }
        parcel.writeString(conversationId)
        // lockedAt defaults to 0L, which is written as flag 1 then the long 0; only an explicit
        // null writes the lone 0 flag.
        if (lockedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lockedAt!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KusSatisfaction> {
        /**
         * Reads in write order; each takeIf consumes a flag, and a null id fails at the !!
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): KusSatisfaction {
            return KusSatisfaction(
                parcel.readString()!!,
                parcel.readValue(KusSatisfaction::class.java.classLoader),
                parcel.readLong(),
                parcel.readInt().takeIf { it != 0 }?.let { KusCsatResponse.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { KusCsatForm.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<KusSatisfaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparceling this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KusSatisfaction> = Creator()
    }
}
