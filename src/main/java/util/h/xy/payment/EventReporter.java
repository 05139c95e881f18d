/*
 * Checks whether the card mode reported by CardModeProvider is supported by CapabilityChecker. The
 * result is published on ResultBus as a RESULT event, and elapsed time is recorded with
 * ConfigHolder. reportEvent notes a start time and calls storeFlag, which gets the flag from
 * matchesCardMode and publishes it. reportEvent then passes a label built by decodeString, with
 * the start time, to ConfigHolder.recordTime, and matchesCardMode records its own timing the same
 * way. The static counters stateCounter and scrambleState are rewritten at each step, and
 * decodeString serializes on a lock shared through LockStateR.
 */
package util.h.xy.payment;

import android.media.AudioTrack;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;

import sdk.payment.token.PaymentType;

import mp.CardMode;

import util.switches.BridgeStatus;
import util.tlv.ByteArrays;
import util.h.xy.capability.CapabilityChecker;
import util.h.xy.capability.CardModeProvider;
import util.payment.codes.ConfigHolder;
import util.h.xy.result.ResultBus;
import util.h.xy.result.ResultEvent;
import util.h.xy.result.ResultWrapper;
import app.util.codec.LockStateR;

/**
 * Reports event times to {@link ConfigHolder}.
 */
public class EventReporter {

    /**
     * Lookup table for decoding strings.
     */
    private static char[] charTable;

    private static int stateCounter;
    private static int scrambleState = 1;

    /** Simple name of this class. */
    private static final String simpleName;

    static {
        // initTables has to run before any decodeString call, because decoding reads the charTable
        // and seedValue it sets.
        initTables();
        simpleName = EventReporter.class.getSimpleName();
        scrambleState = (stateCounter + 37) % 128;
        if (scrambleState % 2 == 0) {
            throw null;
        }
    }

  public static void initTables() {
    seedValue = -302169891440546616L;
    charTable = new char[] {};
  }

  private static long seedValue;

  public void reportEvent(final PaymentType paymentType) {

    scrambleState = (stateCounter + 43) % 128;
    // Both branches do the same work and differ only in the arguments that build the label passed
    // to recordTime.
    if (scrambleState % 2 == 0) {
      /* set start time */
      final long start = System.currentTimeMillis();

      /* retrieve the result */
      storeFlag(paymentType);

      final float maxVolume = AudioTrack.getMaxVolume();
      // The start time is taken before storeFlag, so the recorded span covers the capability check
      // and the publish.
      ConfigHolder.recordTime(decodeString(-1 / (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
              (char) (ViewConfiguration.getEdgeSlop() >> 25),
              89 % View.MeasureSpec.makeMeasureSpec(0, 0))
              .intern(), start);
    } else {
      /* set start time */
      final long start = System.currentTimeMillis();

      /* retrieve the result */
      storeFlag(paymentType);

      final float maxVolume = AudioTrack.getMaxVolume();
      ConfigHolder.recordTime(decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
              (char) (ViewConfiguration.getEdgeSlop() >> 16),
              View.MeasureSpec.makeMeasureSpec(0, 0) + 36)
              .intern(), start);
    }
  }

  /**
   * Compares the code with each CardMode code in turn using Arrays.equals, so content, not
   * identity, decides the match. A combined mode counts as supported only when every bridge in it
   * is supported, and an unknown code gives false.
   */
  private boolean matchesCardMode(final byte[] cardModeCode) {
    ByteArrays.sanitize(cardModeCode);

    final boolean returned;
      final long start = System.currentTimeMillis();
      if (Arrays.equals(CardMode.CONTACTLESS.getCode(), cardModeCode)) {
        scrambleState = (stateCounter + 27) % 128;
        if (scrambleState % 2 == 0) {
          CapabilityChecker.INSTANCE.isSupported(BridgeStatus.CONTACTLESS);
          throw null;
        } else {
          returned = CapabilityChecker.INSTANCE.isSupported(BridgeStatus.CONTACTLESS);
        }
      }
      else if (Arrays.equals(CardMode.QR.getCode(), cardModeCode)) {
        scrambleState = (stateCounter + 67) % 128;
        if (scrambleState % 2 == 0) {
          returned = CapabilityChecker.INSTANCE.isSupported(BridgeStatus.QR);
          int decoy = 91 / 0;
        } else {
          returned = CapabilityChecker.INSTANCE.isSupported(BridgeStatus.QR);
        }
      }
      else if (Arrays.equals(CardMode.DSRP.getCode(), cardModeCode)) {
        returned = CapabilityChecker.INSTANCE.isSupported(BridgeStatus.DSRP);
      }
      else if (Arrays.equals(CardMode.CONTACTLESS_AND_QR.getCode(), cardModeCode)) {
        scrambleState = (stateCounter + 67) % 128;
        // The && stops at the first unsupported bridge, so when contactless is unsupported the QR
        // check is never made and the result is false.
        returned = CapabilityChecker.INSTANCE.isSupported(BridgeStatus.CONTACTLESS)
            && CapabilityChecker.INSTANCE.isSupported(BridgeStatus.QR);
      }
      else if (Arrays.equals(CardMode.CONTACTLESS_AND_DSRP.getCode(), cardModeCode)) {
        returned = CapabilityChecker.INSTANCE.isSupported(BridgeStatus.CONTACTLESS)
            && CapabilityChecker.INSTANCE.isSupported(BridgeStatus.DSRP);
      }
      else if (Arrays.equals(CardMode.CONTACTLESS_AND_DSRP_AND_QR.getCode(), cardModeCode)) {
        returned = CapabilityChecker.INSTANCE.isSupported(BridgeStatus.CONTACTLESS)
            && CapabilityChecker.INSTANCE.isSupported(BridgeStatus.DSRP)
            && CapabilityChecker.INSTANCE.isSupported(BridgeStatus.QR);
      }
      else {
        returned = false;
      }
      // The span runs from the start time taken before the comparisons, so it covers all
      // capability checks made.
      ConfigHolder.recordTime(decodeString(
              36 - KeyEvent.keyCodeFromString(""),
              (char) Gravity.getAbsoluteGravity(0, 0),
              25 - (android.os.Process.myPid() >> 22)).intern(), start);
        return returned;
      }

  /**
   * Decodes an obfuscated string from the lookup table.
   */
  private static String decodeString(int i, char c, int i1) {
    // The loop index is the shared static LockStateR.counterR, so without this lock two concurrent
    // calls would advance each other's index.
    synchronized (LockStateR.lockR) {
      String temp = new String();
      char[] out = new char[i1];
      for (LockStateR.counterR = 0; LockStateR.counterR < i1; LockStateR.counterR++)
        out[LockStateR.counterR] = (char) (charTable[i + LockStateR.counterR] ^  LockStateR.counterR*seedValue ^c);
      temp = new String(out);
      return temp;
    }
  }

  private void storeFlag(final PaymentType paymentType) {
    /* retrieve the result flag */
      final boolean flag = matchesCardMode(
              CardModeProvider.INSTANCE.getCardMode()
      );

      /* set the result flag */
      final ResultWrapper<Boolean> result = new ResultWrapper<>(flag);
      // The boolean is wrapped in ResultWrapper and sent under ResultEvent.RESULT to the ResultBus
      // subscribers.
      ResultBus.getInstance().publish(
              ResultEvent.RESULT, result
      );
      stateCounter = (scrambleState + 39) % 128;
      if (stateCounter % 2 != 0) {
        throw null;
      }
    }
}
