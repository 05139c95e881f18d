/*
 * Holds a country code and name, parcelable for passing in Bundles.
 */
package com.zalvetec.update_address.country_selection.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(val code: String, val name: String) : Parcelable
