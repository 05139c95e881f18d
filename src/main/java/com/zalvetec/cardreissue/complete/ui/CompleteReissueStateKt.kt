/*
 * Returns a state copy with only the view status replaced.
 */
@file:JvmName("CompleteReissueStateKt")

package com.zalvetec.cardreissue.complete.ui

internal fun CompleteReissueState.withStatus(
	status: ViewStatus,
): CompleteReissueState = copy(viewStatus = status)
