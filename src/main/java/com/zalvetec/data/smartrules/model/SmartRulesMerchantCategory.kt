/*
 * Identifies a merchant category by id, name and description, parcelled as three strings in that
 * order. Unlike MerchantCategory it carries no merchant list or count.
 */
package com.zalvetec.data.smartrules.model

import android.os.Parcel
import android.os.Parcelable

data class SmartRulesMerchantCategory(
    val id: String,
    val name: String,
    val description: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SmartRulesMerchantCategory> =
            object : Parcelable.Creator<SmartRulesMerchantCategory> {
                // All three fields are non-null, so each read is unwrapped with !!, and any null
                // string found at one of these positions, as a misaligned read could yield, throws
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): SmartRulesMerchantCategory {
                    return SmartRulesMerchantCategory(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SmartRulesMerchantCategory?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
