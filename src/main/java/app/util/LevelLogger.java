/*
 * Gates Android log output by level: a message passes when its level is at or above the shared
 * logLevel threshold, or when the platform reports its tag as loggable.
 */
package app.util;

import android.util.Log;

public abstract class LevelLogger
{
	/**
	 * A mutable static threshold compared with the Log level constants; 3 equals Log.DEBUG, so
	 * debug and above pass by default.
	 */
	public static int logLevel = 3;

	public static void debug(String tag, String message)
	{
		tag = formatTag(tag);
		// Only the level check runs; debug output is not written
		isLoggable(tag, Log.DEBUG);
	}

	public static void error(String tag, String message)
	{
		tag = formatTag(tag);
		if(isLoggable(tag, Log.ERROR))
			Log.e(tag, message);;
	}

	public static boolean isDebugEnabled(String tag)
	{
		tag = formatTag(tag);
		return isLoggable(tag, Log.DEBUG);
	}

	public static boolean isLoggable(String tag, int level)
	{
		// With logLevel 3, WARN (5) passes the first test; VERBOSE (2) passes only if
		// Log.isLoggable allows the tag.
		return (logLevel <= level) || Log.isLoggable(tag, level);
	}

	public static String formatTag(String tag)
	{
		return tag;
	}

	public static void warn(String tag, String message)
	{
		tag = formatTag(tag);
		if(isLoggable(tag, Log.WARN))
			Log.w(tag, message);;
	}
}
