package util.branding.view;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import util.payment.client.report.Logger;
import app.util.codec.ScratchStateD;

final class DelayedSuccessTask implements Runnable {
  private static int callCounter;
  private static int branchCounter = 1;
  private static char[] charTable = {};
  private static char charModulus = '\u0004';
  final SignInTask task;

  public DelayedSuccessTask(SignInTask signInTask) {
    task = signInTask;
  }

  // Decodes a string constant: character pairs are mapped through a square table, then XOR-masked.
  private static String decode(String str, int length, byte offset) {
    char[] chars = str != null ? str.toCharArray() : null;
    String result;
    synchronized (ScratchStateD.lock) {
      char[] table = charTable;
      char modulus = charModulus;
      char[] out = new char[length];
      int pairEnd;
      if (length % 2 != 0) {
        pairEnd = length - 1;
        out[pairEnd] = (char) (chars[pairEnd] - offset);
      } else {
        pairEnd = length;
      }
      int pos = 0;
      if (pairEnd > 1) {
        ScratchStateD.index = 0;
        while (true) {
          int at = ScratchStateD.index;
          if (at >= pairEnd) {
            break;
          }
          ScratchStateD.first = chars[at];
          ScratchStateD.second = chars[ScratchStateD.index + 1];
          if (ScratchStateD.first == ScratchStateD.second) {
            out[ScratchStateD.index] = (char) (ScratchStateD.first - offset);
            out[ScratchStateD.index + 1] = (char) (ScratchStateD.second - offset);
          } else {
            ScratchStateD.firstRow = ScratchStateD.first / modulus;
            ScratchStateD.firstCol = ScratchStateD.first % modulus;
            ScratchStateD.secondRow = ScratchStateD.second / modulus;
            ScratchStateD.secondCol = ScratchStateD.second % modulus;
            if (ScratchStateD.firstCol == ScratchStateD.secondCol) {
              ScratchStateD.firstRow = (ScratchStateD.firstRow + modulus - 1) % modulus;
              ScratchStateD.secondRow = (ScratchStateD.secondRow + modulus - 1) % modulus;
              int firstIndex = ScratchStateD.firstRow * modulus + ScratchStateD.firstCol;
              int secondIndex = ScratchStateD.secondRow * modulus + ScratchStateD.secondCol;
              int target = ScratchStateD.index;
              out[target] = table[firstIndex];
              out[target + 1] = table[secondIndex];
            } else if (ScratchStateD.firstRow == ScratchStateD.secondRow) {
              ScratchStateD.firstCol = (ScratchStateD.firstCol + modulus - 1) % modulus;
              ScratchStateD.secondCol = (ScratchStateD.secondCol + modulus - 1) % modulus;
              int firstIndex = ScratchStateD.firstRow * modulus + ScratchStateD.firstCol;
              int secondIndex = ScratchStateD.secondRow * modulus + ScratchStateD.secondCol;
              int target = ScratchStateD.index;
              out[target] = table[firstIndex];
              out[target + 1] = table[secondIndex];
            } else {
              int firstIndex = ScratchStateD.firstRow * modulus + ScratchStateD.secondCol;
              int secondIndex = ScratchStateD.secondRow * modulus + ScratchStateD.firstCol;
              int target = ScratchStateD.index;
              out[target] = table[firstIndex];
              out[target + 1] = table[secondIndex];
            }
          }
          ScratchStateD.index += 2;
        }
      }
      for (; pos < length; pos++) {
        out[pos] ^= 0x359a;
      }
      result = new String(out);
    }
    return result;
  }

  @Override
  public void run() {
    branchCounter = (callCounter + 117) % 128;
    long threadTime = SystemClock.currentThreadTimeMillis();
    String tag = decode("",
        5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
        (byte) (35 - TextUtils.lastIndexOf("", '0'))).intern();
    float scrollFriction = ViewConfiguration.getScrollFriction();
    Logger.log(tag,
        decode("",
            17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
            (byte) (75 - View.resolveSize(0, 0))).intern());
    SignInTask signInTask = task;
    signInTask.callback.onSuccess(signInTask.cardId);
    int next = callCounter + 105;
    branchCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }
}
