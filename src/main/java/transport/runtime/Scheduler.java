/*
 * Accepts an event for a transport context and reports the scheduling outcome through the given
 * callback.
 */
package transport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
