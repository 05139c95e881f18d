/*
 * Defines the provisioning screen's contract. Params carries a required Source and an optional
 * ProvisionProvider in, and Result carries a single skip flag out. Both classes are parceled by
 * hand, so each CREATOR must read fields in exactly the order writeToParcel wrote them.
 */
package com.zalvetec.navigation.xpay_provisioning

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

object XPayProvisionActivityContract : ActivityContract<XPayProvisionActivityContract.Params, XPayProvisionActivityContract.Result> {

    override val ACTIVITY_NAME: String = "XPayProvisionActivity"

    data class Params(
        val source: Source,
        val provisionProvider: ProvisionProvider? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
            // A 0/1 presence flag comes before the provider. Params(ONBOARDING, GOOGLE) writes
            // "ONBOARDING", 1, "GOOGLE", while Params(LAUNCHPAD) writes only "LAUNCHPAD", 0.
            if (provisionProvider == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                provisionProvider.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                // Inside this function, source is the Parcel, while the named argument source =
                // refers to the Params field. The arguments are evaluated top to bottom, which
                // matches the write order.
                override fun createFromParcel(source: Parcel): Params = Params(
                    source = Source.valueOf(source.readString()!!),
                    provisionProvider = if (source.readInt() == 0) null else ProvisionProvider.CREATOR.createFromParcel(
                        source
                    )
                )

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    data class Result(val skip: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (skip) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Result> {
                // Any non-zero int reads as true, though writeToParcel only ever writes 1 or 0.
                override fun createFromParcel(source: Parcel): Result = Result(skip = source.readInt() != 0)

                override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
            }
        }
    }
}
