package com.zalvetec.carddetails.presentation

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends Unit for every click until the channel closes, then removes the listener.
private suspend fun ProducerScope<Unit>.awaitClicks(view: View) {
    // Replaces any click listener already on view; trySend never suspends, so clicks the channel
    // cannot take are dropped.
    view.setOnClickListener { trySend(Unit) }
    awaitClose { view.setOnClickListener(null) }
}
