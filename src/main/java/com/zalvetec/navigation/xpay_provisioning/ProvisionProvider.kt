/*
 * Two provider constants form a Parcelable enum. Each constant is written as its name, and CREATOR
 * turns the name back into the constant with valueOf.
 */
package com.zalvetec.navigation.xpay_provisioning

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class ProvisionProvider: Parcelable {
    GOOGLE,
    SAMSUNG;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvisionProvider> = object : Parcelable.Creator<ProvisionProvider> {
            override fun createFromParcel(source: Parcel): ProvisionProvider {
                // valueOf throws IllegalArgumentException for any string that does not exactly
                // match a constant name.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<ProvisionProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
