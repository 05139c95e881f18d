/*
 * Base for Gson-mapped models: an optional description plus creation and modification timestamps.
 */
package com.britenix.curve.v2.models

import com.google.gson.annotations.SerializedName

abstract class BaseModel {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("creation_date")
    var creationDate = System.currentTimeMillis()

    @SerializedName("modification_date")
    var modificationDate = System.currentTimeMillis()
}
