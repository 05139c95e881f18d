/*
 * Wraps the error object found under the top-level "error" JSON key.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class BlockUnblockErrorContainer(
    @SerializedName("error")
    val error: BlockUnblockError,
)
