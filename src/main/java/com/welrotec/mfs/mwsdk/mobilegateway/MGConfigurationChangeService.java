/*
 * JobIntentService that applies configuration commands to the AuditLog singleton. onHandleWork
 * reads a command extra, compares it with decoded names, and calls activate, update or reset with
 * a second extra. onStartCommand first makes sure AppContext holds an application context. Every
 * extra key and command name is produced by decodeString, which reads static table state set by
 * initStatics in the static initialiser. flowState and flowIndex are step counters updated along
 * each path.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.core.app.JobIntentService;

import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException;

import org.json.JSONException;

import util.sdk.codec.state.TableDecodeState;
import util.h.xy.observable.AppContext;
import util.h.xy.wrap.Logger2;
import util.branding.view.AuditLog;

public class MGConfigurationChangeService extends JobIntentService
{
    /**
     * Set in the static block to the simple class name, after initStatics has run.
     */
    public static final String TAG;
    
    @Override
    public void onHandleWork(final Intent intent) {
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The third argument to decodeString is a table base built from the sign of a platform
        // value; the other arguments pick the byte-input branch.
        final String tag = decodeString((int[])null, (String)null, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, "").intern();
        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Logger2.debug(tag, decodeString((int[])null, (String)null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern());
        final String stringExtra = intent.getStringExtra(decodeString((int[])null, (String)null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern());
        // The first command match returns at once; any other value falls through to the checks
        // below.
        if (stringExtra != null) {
            MGConfigurationChangeService.flowIndex = (MGConfigurationChangeService.flowState + 15) % 128;
            if (stringExtra.equalsIgnoreCase(decodeString((int[])null, (String)null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, "").intern())) {
                MGConfigurationChangeService.flowIndex = (MGConfigurationChangeService.flowState + 49) % 128;
                final String stringExtra2 = intent.getStringExtra(decodeString((int[])null, (String)null, AndroidCharacter.getMirror('0') + 79, "").intern());
                // activate is called only with a non-empty value, so an empty extra leaves
                // AuditLog unchanged.
                if (stringExtra2 != null && stringExtra2.length() > 0) {
                    AuditLog.instance.activate(stringExtra2);
                }
                return;
            }
        }
        if (stringExtra != null && stringExtra.equalsIgnoreCase(decodeString((int[])null, (String)null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern())) {
            MGConfigurationChangeService.flowIndex = (MGConfigurationChangeService.flowState + 47) % 128;
            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            final String stringExtra3 = intent.getStringExtra(decodeString((int[])null, (String)null, 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), "").intern());
            if (stringExtra3 != null) {
                MGConfigurationChangeService.flowIndex = (MGConfigurationChangeService.flowState + 83) % 128;
                if (stringExtra3.length() > 0) {
                    // Parse and configuration failures are caught and printed here, so a bad
                    // payload ends this work item without crashing the service.
                    try {
                        AuditLog.instance.update(stringExtra3);
                    }
                    catch (JSONException ex) {
                        ex.getMessage();
                        ex.printStackTrace();
                    }
                    catch (MGConfigurationException ex2) {
                        ex2.getMessage();
                        ex2.printStackTrace();
                    }
                }
            }
        }
        else if (stringExtra != null && intent.getStringExtra(decodeString((int[])null, (String)null, 127 - Drawable.resolveOpacity(0, 0), "").intern()).equalsIgnoreCase(decodeString((int[])null, (String)null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, "").intern())) {
            // Reset takes no payload, and this is the only branch of this method that moves
            // flowState.
            MGConfigurationChangeService.flowIndex = (MGConfigurationChangeService.flowState + 113) % 128;
            AuditLog.instance.reset();
            MGConfigurationChangeService.flowState = (MGConfigurationChangeService.flowIndex + 51) % 128;
        }
    }
    
    @Override
    public void onDestroy() {
        // After static init flowState is 0, so the state is 123 and odd. In that case
        // super.onDestroy runs, the parity branch is skipped, and flowState becomes (123 + 31) %
        // 128 = 26.
        final int state = MGConfigurationChangeService.flowState + 123;
        MGConfigurationChangeService.flowIndex = state % 128;
        final int parity = state % 2;
        super.onDestroy();
        if (parity == 0) {
            throw null;
        }
        MGConfigurationChangeService.flowState = (MGConfigurationChangeService.flowIndex + 31) % 128;
    }
    
    @Override
    public int onStartCommand(final Intent intent, final int n, final int n2) {
        // If no context has been stored yet, the application context is stored, never the service
        // itself, so the stored context can outlive this service.
        super.onStartCommand(intent, n, n2);
        if (AppContext.getInstance().getAppContext() == null) {
            MGConfigurationChangeService.flowIndex = (MGConfigurationChangeService.flowState + 3) % 128;
            AppContext.getInstance().setAppContext(this.getApplicationContext());
            MGConfigurationChangeService.flowState = (MGConfigurationChangeService.flowIndex + 35) % 128;
        }
        // Returns START_STICKY, so Android recreates the service if it is killed after it has
        // started.
        return 1;
    }
    
    /**
     * Both mode flags are set to true, so decodeString always takes the byte branch and never
     * reaches the char or int-array branches.
     */
    public static void initStatics() {
        keyOffset = 235;
        MGConfigurationChangeService.keyTable = new char[]{};
        useBytesMode = true;
        useCharsMode = true;
    }
    
    /**
     * Static decode table that decodeString indexes, and keyOffset is subtracted from each char it
     * returns.
     */
    public static char[] keyTable;
    
    public static int keyOffset;
    
    public static boolean useCharsMode;
    
    public static boolean useBytesMode;
    
    /**
     * Step counter that feeds flowIndex and decides onDestroy's parity.
     */
    public static int flowState;
    
    public static int flowIndex;
    
    static {
        // flowState is still 0 here, so the last line leaves flowIndex at 15.
        flowIndex = 1;
        initStatics();
        TAG = MGConfigurationChangeService.class.getSimpleName();
        flowIndex = (flowState + 15) % 128;
    }
    
    // Decodes an embedded string constant by looking up reversed input values in the key table.
    public static java.lang.String decodeString(final int[] codes, final java.lang.String str, final int shift2, final java.lang.String str2) {
        try {
            // getBytes with a charset name can throw a checked exception, and the outer catch
            // rethrows it unchanged.
            final byte[] bytes = (str2 != null ? str2.getBytes("") : ((byte[]) (Object) str2));
            final char[] chars = (str != null ? str.toCharArray() : ((char[]) (Object) str));
            // The index and length are shared static fields of TableDecodeState, so decoding runs
            // under its lock.
            synchronized (TableDecodeState.lock) {
                final char[] resultChars = keyTable;
                final int shift = keyOffset;
                if (useBytesMode) {
                    final char[] encodedChars;
                    
                    TableDecodeState.length = bytes.length;
                    
                    encodedChars = new char[TableDecodeState.length];
                    // Bytes are read back to front, each one offset by shift2 into the table. For
                    // example, bytes {3, 5} with shift2 126 give keyTable[131] - keyOffset and
                    // then keyTable[129] - keyOffset.
                    for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                        encodedChars[TableDecodeState.index] = ((char) ((int) resultChars[shift2 + ((int) (bytes[((TableDecodeState.length) - 1) - TableDecodeState.index]))] - shift));
                    }
                    return new String(encodedChars);
                }
                if (useCharsMode) {
                    final char[] encodedChars;
                    
                    TableDecodeState.length = chars.length;
                    
                    encodedChars = new char[TableDecodeState.length];
                    for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                        encodedChars[TableDecodeState.index] = ((char) ((int) resultChars[(int) (chars[((TableDecodeState.length) - 1) - TableDecodeState.index] - shift2)] - shift));
                    }
                    return new String(encodedChars);
                }
                final char[] encodedChars;
                
                TableDecodeState.length = codes.length;
                
                encodedChars = new char[TableDecodeState.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                    encodedChars[TableDecodeState.index] = ((char) ((int) resultChars[codes[((TableDecodeState.length) - 1) - TableDecodeState.index] - shift2] - shift));
                }
                return new String(encodedChars);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates as it
        // is and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
