/*
 * Returns the SessionRegistry bound to the current app context as a SecureSession; the counter
 * updates along the way do not affect the returned object.
 */
package util.setup;

import util.h.xy.observable.AppContext;
import util.core.sdk.registry.SessionRegistry;
import util.lock.SecureSession;

public final class SessionFactory {
	private static int state;
	private static int counter = 1;

	public static SecureSession create() {

		counter = (state + 47) % 128;

		final SessionRegistry registry = SessionRegistry.getInstance(AppContext.getInstance().getAppContext());

		int base = state;
		counter = ((base ^ 0x55) + ((base & 0x55) << 1)) % 128;
		return registry;
	}
}
