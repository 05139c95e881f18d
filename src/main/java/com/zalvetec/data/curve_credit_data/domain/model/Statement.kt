/*
 * Billing statement with a name, a date range, a document URL and an amount, made Parcelable by
 * hand; writeToParcel and Creator must handle the fields in the same order, or reading will mix
 * them up.
 */
package com.zalvetec.data.curve_credit_data.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.domain.entity.common.AmountData

import java.util.Calendar
import java.util.Locale

data class Statement(
    val name: String,
    val validFrom: Calendar,
    val validTo: Calendar,
    val url: String,
    val amount: AmountData
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Statement> = Creator()
    }

    class Creator : Parcelable.Creator<Statement> {
        /**
         * Reads the fields in the exact order writeToParcel writes them; each !! throws if that
         * value came back null.
         */
        override fun createFromParcel(parcel: Parcel) = Statement(
            name = parcel.readString()!!,
            validFrom = parcel.readSerializable() as Calendar,
            validTo = parcel.readSerializable() as Calendar,
            url = parcel.readString()!!,
            amount = parcel.readParcelable<AmountData>(Statement::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Statement?>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Formats a date as a short month name and the day of the month in the default locale, such as
     * "Mar 5"; a null calendar gives an empty string.
     */
    fun getDateFrom(
        calendar: Calendar?
    ): String = calendar?.let {
        "${it.getDisplayName(
            Calendar.MONTH,
            Calendar.SHORT,
            Locale.getDefault()
        )} ${it.get(Calendar.DAY_OF_MONTH)}"
    }.orEmpty()

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(name)
        dest.writeSerializable(validFrom)
        dest.writeSerializable(validTo)
        dest.writeString(url)
        dest.writeParcelable(amount, flags)
    }
}
