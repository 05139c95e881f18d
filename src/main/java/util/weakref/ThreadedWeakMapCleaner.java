/*
 * Adds an optional background thread to WeakMapCleaner: when startThread is true, the constructor
 * starts a daemon, minimum-priority thread that runs this cleaner, named from a shared counter so
 * each gets a distinct number. localState gives every thread its own reusable IdentityKey, whose
 * equality compares referents by identity and whose hash is whatever value was stored in it.
 */
package util.weakref;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ThreadedWeakMapCleaner extends WeakMapCleaner {
    public static final ThreadLocal<IdentityKey> localState =
        new ThreadLocal<IdentityKey>() { public IdentityKey initialValue() { return new IdentityKey(); } };
    public static final AtomicLong threadCounter = new AtomicLong();
    public final        Thread     cleanerThread;
    public final        boolean    strong;

    public ThreadedWeakMapCleaner(boolean startThread, boolean strong, ConcurrentMap map) {
        super(map);
        this.strong = strong;
        if (!startThread) {
            // Without a thread, cleanerThread stays null, so code that reads it must allow for
            // that.
            cleanerThread = null;
            return;
        }
        cleanerThread = new Thread(this);
        cleanerThread.setName("weak-ref-cleaner-" + threadCounter.getAndIncrement());
        cleanerThread.setPriority(Thread.MIN_PRIORITY);
        // As a daemon, this thread never keeps the JVM alive on its own.
        cleanerThread.setDaemon(true);
        cleanerThread.start();
    }

    public static final class IdentityKey {
        public Object referent;
        public int    hash;

        public boolean equals(Object other) {
            if (!(other instanceof IdentityKey)) {
                android.support.v4.media.session.FailedCast.fail(other);
                throw null;
            }
            return ((IdentityKey) other).referent == referent;
        }

        public int hashCode() {
            return hash;
        }
    }

}
