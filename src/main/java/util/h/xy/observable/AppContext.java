/*
 * Keeps one application-wide Android Context and moves work onto the main thread. setAppContext
 * stores the application context obtained from the given one, while getAppContext and hasContext
 * read it back. getMainHandler builds a Handler on that context's main looper, or on
 * Looper.getMainLooper when nothing is stored. runOnMainThread runs a task inline when already on
 * the main looper and otherwise posts it through getMainHandler. The Context is a static field, so
 * it is shared across the process rather than held per instance.
 */
package util.h.xy.observable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppContext {
    private static int cursor = 1;
    private static final AppContext INSTANCE = new AppContext();
    /**
     * Only ever assigned from getApplicationContext(), never directly from the argument passed in.
     */
    private static Context appContext;
    private static int lastIndex;

    static {
        int i = lastIndex;
        int i2 = i | 53;
        int i3 = i & 53;
        cursor = (i2 + i3) % 128;
        if ((i2 + i3) % 2 == 0) {
            throw null;
        }
    }

    private AppContext() {
    }

    public static AppContext getInstance() {
        int i = (lastIndex + 57) % 128;
        cursor = i;
        AppContext instance = INSTANCE;
        int i2 = i | 73;
        int i3 = i ^ 73;
        lastIndex = ((i2 << 1) - i3) % 128;
        if (((i2 << 1) - i3) % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public void setAppContext(Context ctx) {
        int i = lastIndex + 27;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i1 = 48 / 0;
            if (ctx == null) {
                int i2 = lastIndex;
                int i3 = i2 | 19;
                int i4 = i2 ^ 19;
                cursor = ((i3 << 1) - i4) % 128;
                return;
            }
        } else if (ctx == null) {
            int i5 = lastIndex;
            int i6 = i5 | 19;
            int i7 = i5 ^ 19;
            cursor = ((i6 << 1) - i7) % 128;
            return;
        }
        int i8 = lastIndex;
        int i9 = i8 + 13;
        cursor = i9 % 128;
        if (i9 % 2 == 0) {
            ctx.getApplicationContext();
            throw null;
        }
        // When the application context is null, nothing is stored and the earlier value stays.
        if (ctx.getApplicationContext() != null) {
            appContext = ctx.getApplicationContext();
            int i10 = cursor;
            int i11 = i10 | 93;
            int i12 = i10 ^ 93;
            lastIndex = ((i11 << 1) - i12) % 128;
            return;
        }
        int i13 = lastIndex;
        int i14 = i13 | 19;
        int i15 = i13 ^ 19;
        cursor = ((i14 << 1) - i15) % 128;
    }

    public Context getAppContext() {
        int i = lastIndex;
        int i2 = (i & 53) + (i | 53);
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            return appContext;
        }
        Context context = appContext;
        int i3 = 6 / 0;
        return context;
    }

    public void runOnMainThread(Runnable runnable) {
        int i = lastIndex;
        cursor = (((i | 19) << 1) - (i ^ 19)) % 128;
        // Looper.myLooper() is null on a thread without a looper, so such a thread takes the
        // posting path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            int i2 = cursor;
            int i3 = i2 | 45;
            lastIndex = ((i3 & (i2 & 45)) + (i3 | (i2 & 45))) % 128;
            runnable.run();
        } else {
            // Posting means the runnable executes later on the main thread, after this method has
            // returned.
            getMainHandler().post(runnable);
            int i4 = cursor;
            lastIndex = (((i4 | 55) << 1) - (i4 ^ 55)) % 128;
        }
        int i5 = cursor;
        int i6 = i5 | 17;
        int i7 = i5 ^ 17;
        lastIndex = ((i6 << 1) - i7) % 128;
        if (((i6 << 1) - i7) % 2 != 0) {
            throw null;
        }
    }

    public Handler getMainHandler() {
        int i = lastIndex + 117;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Reads the static field directly to choose the looper source before going through
        // getAppContext.
        if (appContext != null) {
            Handler handler = new Handler(getAppContext().getMainLooper());
            int i2 = cursor + 23;
            lastIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return handler;
        }
        return new Handler(Looper.getMainLooper());
    }

    public boolean hasContext() {
        int i = cursor;
        int i2 = (i & 63) + (i | 63);
        lastIndex = i2 % 128;
        Context context = appContext;
        boolean result = true;
        // A null context always leads to false.
        if (context != null) {
            int i3 = i + 49;
            lastIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return result;
            }
        } else {
            int i4 = i2 | 99;
            int i5 = i2 ^ 99;
            cursor = ((i4 << 1) - i5) % 128;
        }
        return false;
    }
}
