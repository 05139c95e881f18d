/*
 * Holds a bank connection and copies it to and from a Parcel so it can be passed between Android
 * components. The connection is made of two account lists, an id, a day count, an expiry date and
 * the institution. Each list is written as a count followed by its AccountParam entries. The
 * Creator reads everything back in the order writeToParcel writes it, and each nested object reads
 * itself through its own CREATOR.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class AccountConnectionParam(val primaryAccounts: List<AccountParam>, val otherAccounts: List<AccountParam>,
                                  val id: Int, val daysLeft: Int, val expiryDate: LocalDate,
                                  val institution: InstitutionParam) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the reader how many entries to read; an empty list writes only 0.
        dest.writeInt(primaryAccounts.size)
        for (pa in primaryAccounts)
            pa.writeToParcel(dest, flags)

        dest.writeInt(otherAccounts.size)
        for (oa in otherAccounts)
            oa.writeToParcel(dest, flags)

        dest.writeInt(id)
        dest.writeInt(daysLeft)
        // LocalDate goes through Java serialization, so it has to stay Serializable; the reader
        // casts the result back.
        dest.writeSerializable(expiryDate)
        institution.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountConnectionParam> = Creator()
    }

    class Creator : Parcelable.Creator<AccountConnectionParam> {
        override fun createFromParcel(parcel: Parcel): AccountConnectionParam {
            val sizePrimaryAccounts = parcel.readInt()
            // The list is presized to the count read from the parcel; a count of 0 gives an empty
            // list, and the loop below is skipped.
            val primaryAccounts: ArrayList<AccountParam> = ArrayList(sizePrimaryAccounts)

            for (i: Int in 0 until sizePrimaryAccounts)
                primaryAccounts.add(AccountParam.CREATOR.createFromParcel(parcel))

            val sizeOtherAccounts = parcel.readInt()
            val otherAccounts: ArrayList<AccountParam> = ArrayList(sizeOtherAccounts)

            for (i: Int in 0 until sizeOtherAccounts)
                otherAccounts.add(AccountParam.CREATOR.createFromParcel(parcel))

            // id is read before daysLeft because arguments are evaluated left to right, which
            // matches the order in which they were written.
            return AccountConnectionParam(primaryAccounts, otherAccounts, parcel.readInt(), parcel.readInt(),
                    parcel.readSerializable() as LocalDate, InstitutionParam.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AccountConnectionParam?> {
            return arrayOfNulls(size)
        }
    }
}
