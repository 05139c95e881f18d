/*
 * Calls a DebounceCallback on the main thread once delayMs has passed since the last restart. Each
 * restart drops the pending timeout and posts a new one, so calls closer together than the delay
 * push the timeout back. The callback is held weakly and is skipped once collected.
 */
package app.wallet.carousel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class DebounceHandler extends Handler
{

    public interface DebounceCallback
    {
        void onTimeout();
    }

    private final static int MSG_ID = 123;
    public static int delayMs = 200;

    public final WeakReference<DebounceCallback> listenerRef;

    public DebounceHandler(DebounceCallback listener)
    {
        super(Looper.getMainLooper());

        listenerRef = new WeakReference<>(listener);
    }

    public void cancel()
    {
        removeMessages(MSG_ID);
    }

    public void restart()
    {
        cancel();
        sendEmptyMessageDelayed(MSG_ID, delayMs);
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (MSG_ID == msg.what)
        {
            DebounceCallback listener = listenerRef.get();
            if (null != listener)
                listener.onTimeout();
        }
    }
}
