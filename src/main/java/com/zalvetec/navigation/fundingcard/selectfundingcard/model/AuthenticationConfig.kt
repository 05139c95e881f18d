/*
 * Parcels one flag by hand: the value travels as one int, and the default of false applies only
 * when the object is built in code.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationConfig(
    val shouldAuthenticate: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (shouldAuthenticate) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<AuthenticationConfig> {
        override fun createFromParcel(parcel: Parcel): AuthenticationConfig {
            // Reads exactly the one int that writeToParcel wrote; any nonzero value means true.
            return AuthenticationConfig(parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<AuthenticationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
