/*
 * Posted by SignInTask when the parsed status passes HttpResponse.matchesName. It decodes a log
 * tag and a message, logs them, and passes the task's card id to the task's callback through
 * onSuccess. Each string comes from decode. Decode starts from one character and adds table
 * deltas, read backwards, under a lock that other callers share.
 */
package util.branding.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import util.payment.client.report.Logger;
import app.util.codec.CharStateE;

final class DelayedSuccessTaskAlt implements Runnable {
  private static short[] shortTable;
  private static int branchCounter = 1;
  private static int tableStart = 1852665418;
  private static int lengthBase = 69;
  private static int callCounter;
  private static int charBase = 1950086610;
  private static byte[] byteTable = {};
  final SignInTask task;

  public DelayedSuccessTaskAlt(SignInTask signInTask) {
    task = signInTask;
  }

  // Decodes a string constant as a running sum of table deltas, read backwards.
  private static String decode(byte mask, int start, short shift, int firstChar, int lengthOffset) {
    String str;
    synchronized (CharStateE.lock) {
      StringBuilder sb = new StringBuilder();
      int base = lengthBase;
      // The length is the argument plus lengthBase. A result of -1 means the real length is stored
      // in the table entry at tableStart + start.
      int count = lengthOffset + base;
      int fromTable = 0;
      if (count == -1) {
        fromTable = 1;
      }
      if (fromTable != 0) {
        byte[] bytes = byteTable;
        if (bytes != null) {
          // When the length comes from the table, fromTable stays 1, so every delta index below
          // moves one past that length entry.
          count = (byte) (bytes[tableStart + start] + base);
        } else {
          count = (short) (shortTable[tableStart + start] + base);
        }
      }
      // A count of zero or less leaves the builder empty, and an empty string is returned.
      if (count > 0) {
        // This index points at the last delta for the string. With count 3 and fromTable 0, the
        // deltas come from tableStart + start + 1 and then from tableStart + start, so count - 1
        // deltas are read in all.
        CharStateE.index = start + count - 2 + tableStart + fromTable;
        sb.append(CharStateE.current = (char) (firstChar + charBase));
        CharStateE.previous = CharStateE.current;
        CharStateE.count = 1;
        while (CharStateE.count < count) {
          byte[] bytes = byteTable;
          if (bytes != null) {
            byte value = bytes[CharStateE.index--];
            // Each new character is the previous one plus the delta, first shifted, narrowed to a
            // byte and then XOR-ed with mask. The short table path does the same at short width.
            CharStateE.current = (char) (CharStateE.previous + ((byte) (value + shift) ^ mask));
          } else {
            short value = shortTable[CharStateE.index--];
            CharStateE.current = (char) (CharStateE.previous + ((short) (value + shift) ^ mask));
          }
          sb.append(CharStateE.current);
          CharStateE.previous = CharStateE.current;
          CharStateE.count++;
        }
      }
      str = sb.toString();
    }
    return str;
  }

  @Override
  public void run() {
    callCounter = (branchCounter + 79) % 128;
    String tag = decode((byte) (-74 - KeyEvent.normalizeMetaState(0)),
        (ViewConfiguration.getScrollBarSize() >> 8) - 1852665418,
        (short) (android.os.Process.getThreadPriority(0) + 20 >> 6), View.MeasureSpec.getMode(0) - 1950086534,
        (android.os.Process.myPid() >> 22) - 65).intern();
    byte mask = (byte) (53 - KeyEvent.normalizeMetaState(0));
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    Logger.log(tag,
        decode(mask, -1852665414 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
            (short) (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0) - 1950086542,
            TextUtils.indexOf("", "", 0) - 57).intern());
    SignInTask signInTask = task;
    // The callback and cardId come from the SignInTask that posted this runnable, so both must be
    // set when that task is built.
    signInTask.callback.onSuccess(signInTask.cardId);
    int next = callCounter + 105;
    branchCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }
}
