/*
 * Screen status: idle, loading, or a no-internet or server error.
 */
package com.zalvetec.cardreissue.complete.ui

internal sealed class ViewStatus {
	object Idle : ViewStatus()

	object Loading : ViewStatus()

	/**
	 * Nesting both errors under Error lets one `is Error` check match either.
	 */
	sealed class Error : ViewStatus() {
		object NoInternet : Error()

		object ServerError : Error()
	}
}
