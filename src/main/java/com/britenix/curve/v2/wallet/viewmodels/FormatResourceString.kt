/*
 * Holds a string resource id with format arguments and resolves them through Context.getString.
 * The parcel stores the id, then the argument count, then each argument as a Serializable, and
 * CREATOR reads them back in that same order.
 */
package com.britenix.curve.v2.wallet.viewmodels

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class FormatResourceString(
    val id: Int,
    val values: Array<Serializable>
) : ResourceString() {

    override fun format(context: Context) = context.getString(id, *values)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        val count = values.size
        dest.writeInt(count)
        (0 until count).forEach { i ->
            dest.writeSerializable(values[i])
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FormatResourceString> {
            override fun createFromParcel(source: Parcel): FormatResourceString {
                val id = source.readInt()
                // The count written before the values sets the array size, so reads must follow
                // the write order exactly.
                val countOfString = source.readInt()
                val values = Array(countOfString) {
                    // If a stored argument comes back null, the !! throws.
                    source.readSerializable()!!
                }
                return FormatResourceString(id, values)
            }

            override fun newArray(size: Int): Array<FormatResourceString?> = arrayOfNulls(size)
        }
    }
}
