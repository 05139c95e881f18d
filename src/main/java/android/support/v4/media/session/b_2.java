package android.support.v4.media.session;

/**
 * The shrinker's shared helper for a cast that can never succeed: its callers reach it with a value of a type the
 * cast's target never had, and throw right after it.
 */
public final class b_2 {

	private b_2() {
	}

	public static void a(Object value) {
		if (value != null) {
			throw new ClassCastException(value.getClass().getName());
		}
	}
}
