/*
 * Posts one delayed message on the main looper. Calling schedule again removes the pending message
 * first, so only the last schedule within delayMs reaches the TimeoutListener, which is held
 * weakly and skipped once collected.
 */
package app.wallet.carousel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TimeoutHandler extends Handler
{
    private static final int MSG_ID = 54321;
    /**
     * Static, so a change affects every instance; it is read at each schedule call.
     */
    public static int delayMs = 100;

    public final WeakReference<TimeoutListener> listenerRef;

    public TimeoutHandler(TimeoutListener listener)
    {
        super(Looper.getMainLooper());

        listenerRef = new WeakReference<>(listener);
    }

    public void schedule()
    {
        removeMessages(MSG_ID);
        sendEmptyMessageDelayed(MSG_ID, delayMs);
    }


    @Override
    public void handleMessage(Message msg)
    {
        if (MSG_ID == msg.what)
        {
            TimeoutListener listener = listenerRef.get();
            if (null != listener)
                listener.onTimeout();
        }
    }
}
