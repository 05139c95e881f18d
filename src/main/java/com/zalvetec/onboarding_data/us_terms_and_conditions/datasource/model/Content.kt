/*
 * One named item of the terms payload: a link, a title and table rows that Gson maps straight into
 * the domain TableRow type.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model

import com.zalvetec.onboarding_data.us_terms_and_conditions.domain.TableRow
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("rows")
    val rows: List<TableRow>,
)
