/*
 * Lists card states that Gson reads from the string codes "0" through "10", one code per constant
 * in declaration order. A code outside that set has no matching constant.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.google.gson.annotations.SerializedName

enum class StatusCardJson {

	@SerializedName("0")
	STATE_PENDING_APPROVAL,

	@SerializedName("1")
	STATE_ACTIVE,

	@SerializedName("2")
	STATE_BLOCKED,

	@SerializedName("3")
	STATE_DISPATCHED,

	@SerializedName("4")
	STATE_REJECTED,

	@SerializedName("5")
	STATE_CANCELLED,

	@SerializedName("6")
	STATE_REGENERATED,

	@SerializedName("7")
	STATE_REPLACED,

	@SerializedName("8")
	STATE_BLOCKED_REPLACED,

	@SerializedName("9")
	STATE_CONVERTED,

	@SerializedName("10")
	STATE_BLOCKED_CONVERTED,
}
