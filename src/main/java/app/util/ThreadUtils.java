/*
 * Tells whether the calling thread is the thread that runs the main looper.
 */
package app.util;

import android.os.Looper;

public abstract class ThreadUtils
{
	public static boolean isMainThread()
	{
		return Looper.getMainLooper()
		             .getThread() == Thread.currentThread();
	}
}
