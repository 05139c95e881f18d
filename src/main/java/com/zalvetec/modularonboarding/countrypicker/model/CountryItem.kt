/*
 * Row types for a country picker list, all Parcelable through @Parcelize: a header label, a
 * country entry with display flags, and an information block.
 */
package com.zalvetec.modularonboarding.countrypicker.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class CountryItem : Parcelable {

    @Parcelize
    data class Header(@StringRes val name: Int) : CountryItem()

    /**
     * isFirstItem and isLastItem mark the edges of a group.
     */
    @Parcelize
    data class Country(
        val name: String,
        val isAvailable: Boolean,
        val iso2Code: String,
        val iso3Code: String,
        val dialingCode: String,
        val loginMethod: String,
        val isSelected: Boolean,
        val isLastItem: Boolean,
        val isFirstItem: Boolean,
        val isDialingCodeVisible: Boolean = false
    ) : CountryItem()

    @Parcelize
    data class Information(@StringRes val title: Int, @StringRes val subtitle: Int) :
        CountryItem()
}
