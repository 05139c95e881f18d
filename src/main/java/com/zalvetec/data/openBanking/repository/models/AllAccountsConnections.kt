/*
 * Wraps a list of account connections together with the time they were fetched, and writes both to
 * a Parcel by hand. writeToParcel writes the list size, then each connection, then the timestamp.
 * CREATOR reads these back in that same order, so the two sides must stay in step.
 */
package com.zalvetec.data.openBanking.repository.models

import android.os.Parcel
import android.os.Parcelable

data class AllAccountsConnections(
    val accountConnections: List<AccountConnection>,
    val lastTimeFetched: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many connections to rebuild.
        dest.writeInt(accountConnections.size)
        accountConnections.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(lastTimeFetched)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllAccountsConnections> {
            override fun createFromParcel(parcel: Parcel): AllAccountsConnections {
                val size = parcel.readInt()
                val accountConnections = ArrayList<AccountConnection>(size).apply {
                    repeat(size) { add(AccountConnection.CREATOR.createFromParcel(parcel)) }
                }
                // This is read only after every connection has been read, which matches the write
                // order.
                val lastTimeFetched = parcel.readLong()
                return AllAccountsConnections(accountConnections, lastTimeFetched)
            }
            override fun newArray(size: Int): Array<AllAccountsConnections?> { return arrayOfNulls(size) }

        }
    }
}
