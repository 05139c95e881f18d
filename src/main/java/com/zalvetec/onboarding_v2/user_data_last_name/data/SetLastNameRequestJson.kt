/*
 * Request body for the last-name endpoint, serialized as "last_name".
 */
package com.zalvetec.onboarding_v2.user_data_last_name.data

import com.google.gson.annotations.SerializedName

data class SetLastNameRequestJson(@SerializedName("last_name") val lastName: String)
