/*
 * Exposes one shared Flags instance whose static enabled switch, true by default, is read through
 * isEnabled.
 */
package app.autofill;

public interface FlagHolder {
    public static final Flags flags = Flags.INSTANCE;

    final class Flags {
        public static final Flags INSTANCE = new Flags();
        public static boolean enabled = true;

        public final boolean isEnabled() {
            return enabled;
        }
    }

}
