package app.currency

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xd0.a0_2
import xd0.c_2
import xd0.d_2
import xd0.y
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until this completable completes or errors, disposing on cancellation.
 * Throws the error if onError is called.
 */
suspend fun d_2.await(): Unit = suspendCancellableCoroutine { continuation ->
	b(object : c_2 {
		override fun onSubscribe(d: ae0.c_2) {
			// Registered on subscribe so that cancelling the coroutine disposes the upstream
			// subscription.
			continuation.disposeOnCancellation(d)
		}

		override fun onComplete() {
			// If the coroutine was already cancelled, this resume is ignored rather than thrown.
			continuation.resume(Unit)
		}

		override fun onError(e: Throwable) {
			continuation.resumeWithException(e)
		}
	})
}

/**
 * Suspends until this single emits or fails, disposing on cancellation.
 */
suspend fun <T : Any> a0_2<T>.await(): T = suspendCancellableCoroutine { continuation ->
	c(object : y<T> {
		override fun onSubscribe(d: ae0.c_2) {
			continuation.disposeOnCancellation(d)
		}

		override fun onSuccess(t: T) {
			continuation.resume(t)
		}

		override fun onError(error: Throwable) {
			continuation.resumeWithException(error)
		}
	})
}

/**
 * Disposes [d] when this continuation is cancelled.
 */
fun CancellableContinuation<*>.disposeOnCancellation(d: ae0.c_2) {
	// Runs once, and only if the continuation is cancelled; normal completion leaves the
	// disposable alone.
	invokeOnCancellation { d.dispose() }
}
