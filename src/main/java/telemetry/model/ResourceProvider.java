/*
 * Supplies one Embrace EnvelopeResource through a single getter.
 */
package telemetry.model;

import io.embrace.android.embracesdk.internal.payload.EnvelopeResource;

public interface ResourceProvider {
    EnvelopeResource getResource();
}
