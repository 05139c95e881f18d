package android.support.v4.media.session;

/**
 * The shrinker's shared helper for a cast that can never succeed: its callers reach it with a value of a type the
 * cast's target never had, and throw right after it.
 */
public final class FailedCast {

	private FailedCast() {
	}

	public static void fail(Object value) {
		if (value != null) {
			throw new ClassCastException(value.getClass().getName());
		}
	}
}
