package transport.runtime

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultSchedulerTest {
    private val persisted = mutableListOf<EventInternal>()
    private val scheduled = mutableListOf<String>()

    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventStore::class.java)) { _, m, args ->
        if (m.name == "persist") persisted.add(args[1] as EventInternal)
        null
    } as EventStore
    private val work = object : WorkScheduler {
        override fun schedule(context: TransportContext, attempt: Int) { scheduled.add(context.backendName) }
        override fun schedule(context: TransportContext, attempt: Int, force: Boolean) { scheduled.add(context.backendName) }
    }
    private val guard = object : SynchronizationGuard {
        override fun <T> runCriticalSection(section: SynchronizationGuard.CriticalSection<T>): T = section.execute()
    }
    private val event = EventInternal.builder().setTransportName("t").setEventMillis(1).setUptimeMillis(1)
        .setEncodedPayload(EncodedPayload(Encoding.of("proto"), byteArrayOf(1))).build()

    private fun scheduler(backend: TransportBackend?) =
        DefaultScheduler({ it.run() }, BackendRegistry { name -> if (name == "cct") backend else null }, work, store, guard)

    @Test
    fun unregisteredBackendFailsTheCallbackAndPersistsNothing() {
        var error: Exception? = null
        scheduler(null).schedule(TransportContext.builder().setBackendName("other").build(), event) { error = it }
        assertTrue(error is IllegalArgumentException)
        assertTrue(persisted.isEmpty() && scheduled.isEmpty())
    }

    @Test
    fun registeredBackendPersistsTheDecoratedEventAndSchedulesWork() {
        val decorated = event.toBuilder().addMetadata("k", "v").build()
        var called = false
        var error: Exception? = IllegalStateException()
        scheduler(object : TransportBackend {
            override fun decorate(e: EventInternal) = decorated
            override fun send(request: com.google.android.datatransport.runtime.backends.BackendRequest) = throw UnsupportedOperationException()
        }).schedule(TransportContext.builder().setBackendName("cct").build(), event) { called = true; error = it }
        assertTrue(called)
        assertNull(error)
        assertEquals(listOf(decorated), persisted)
        assertEquals(listOf("cct"), scheduled)
    }
}
