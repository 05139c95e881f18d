package util.apdu.commands;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentListener;

import sdk.setup.InitState;
import sdk.setup.SdkInitializer;
import service.PaymentServiceListener;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import util.wallet.codec.shared.DecoderState;
import util.h.xy.codes.StatusCodes;
import util.wallet.core.device.DeviceCheck;
import util.h.xy.observable.AppContext;
import util.text.SdkChecks;
import util.text.SdkControl;
import util.h.xy.wrap.Logger2;

/**
 * Handles various payment command.
 */
public final class PaymentGuard {

  /** String label. */
  private static final String label = "";

  /**
   * Returns the label.
   *
   * @return the label
   */
  public static String getLabel() {
    return label;
  }

  /**
   * Handle state.
   *
   * @param l the payment listener
   * @return the byte[] object
   */
  public static byte[] handleState(final PaymentListener l) {
    final InitState state = SdkInitializer.getInstance().getState();
    switch (state) {
      case STATE_NOT_INITIALIZED:
        //$FALL-THROUGH$
      case STATE_INITIALIZING_IN_PROGRESS:
        AppContext.getInstance().runOnMainThread(new Runnable() {

          private int decodeShift = 291;
          private char[] alphabet = {};
          private boolean useBytes = true;
          private boolean useChars = true;

          /**
           * Decodes a string that is stored encoded in this class.
           */
          private String decode(int[] codes, int offset, String chars, String encoded) {
            byte[] bytes;
            try {
              bytes = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
              throw new IllegalStateException(e);
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (DecoderState.lock) {
              char[] table = alphabet;
              int shift = decodeShift;
              if (useBytes) {
                char[] out = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                  int pos = DecoderState.index;
                  out[pos] = (char) (table[bytes[DecoderState.length - 1 - pos] + offset] - shift);
                  DecoderState.index = pos + 1;
                }
                return new String(out);
              }
              if (useChars) {
                char[] out = new char[DecoderState.length = charCodes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                  int pos = DecoderState.index;
                  out[pos] = (char) (table[charCodes[DecoderState.length - 1 - pos] - offset] - shift);
                  DecoderState.index = pos + 1;
                }
                return new String(out);
              }
              char[] out = new char[DecoderState.length = codes.length];
              DecoderState.index = 0;
              while (DecoderState.index < DecoderState.length) {
                int pos = DecoderState.index;
                out[pos] = (char) (table[codes[DecoderState.length - 1 - pos] - offset] - shift);
                DecoderState.index = pos + 1;
              }
              result = new String(out);
            }
            return result;
          }

          @Override
          public void run() {
            final PaymentServiceListener serviceListener = (PaymentServiceListener) l;
            // the error is only reported when a listener is present
            if (serviceListener != null) {
              final String errMsg;
              final PaymentErrorCode errCode;
              // if SDK is still not initialized
              if (InitState.STATE_NOT_INITIALIZED == state) {
                errCode = PaymentErrorCode.PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED;
                errMsg = decode(null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null,
                    "")
                        .intern();
              } else {
                // initialization is still in progress
                errCode = PaymentErrorCode.PAYMENT_NOT_ALLOWED_SDK_INIT_ONGOING;
                errMsg = decode(null, 127 - Color.blue(0), null,
                    "")
                        .intern();
              }
              Logger2.log(decode(null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, null,
                  "").intern(),
                  decode(null, View.resolveSizeAndState(0, 0, 0) + 127, null,
                      "").intern());
              TransactionDispatcher.notifyErrorWithText(serviceListener, errCode, errMsg);
            }
          }
        });
        return new byte[]{105, -123};
      default:
        return null;
    }
  }

  /**
   * Handle check.
   *
   * @param l the payment listener
   * @param checkLockAfterInit the check lock after init
   * @return the byte[] object
   */
  public static byte[] handleCheck(final PaymentListener l, boolean checkLockAfterInit) {
    if (!checkLockAfterInit && !SdkChecks.isReady(AppContext.getInstance().getAppContext())) {
      return new byte[]{106, -126};
    }
    return null;
  }

  /**
   * Handle error.
   *
   * @param e the Exception object
   * @param l the payment listener
   * @return the byte[] object
   */
  public static byte[] handleError(final Exception e, final PaymentListener l) {
    TransactionDispatcher.notifyErrorWithText((PaymentServiceListener) l,
            PaymentErrorCode.INTERNAL_ERROR, e.getMessage());
    return PaymentCommands.COMMAND_A;
  }

  /**
   * Handle status.
   *
   * @param l the payment listener
   * @return the byte[] object
   */
  public static byte[] handleStatus(final PaymentListener l) {
    Map<String, String> apduFileList = new HashMap<String, String>();

    final PaymentServiceListener serviceListener = (PaymentServiceListener) l;
    int statusCode = StatusCodes.getInstance().getCode();
    // every code other than -91 is reported to the listener
    if (statusCode != -91) {
      TransactionDispatcher.notifyErrorCode(serviceListener, statusCode);
      return new byte[]{105, -123};
    }
    return null;
  }

  /**
   * Dispatch pending.
   *
   * @param l the payment listener
   * @return the byte[] object
   */
  public static byte[] dispatchPending(final PaymentListener l) {
    if (!DeviceCheck.isSupported()) {
      AppContext.getInstance().runOnMainThread(new Runnable() {

        @Override
        public void run() {
          try {
            TransactionDispatcher.notifyTransactionResult(l,
                DeviceCheck.DeviceInfo.instance().deviceName(), -1);

          } catch (Exception e) {
            // a failed notification is ignored
          }
        }
      });
      return new byte[]{105, -123};
    }
    return null;
  }

  /**
   * Enables the SDK control when the SDK checks report it as active.
   */
  public static void initGuard() {
    try {
      if (SdkChecks.isActive()) {
        SdkControl.setEnabled(true);
      }
    } catch (Exception e) {
      // a failure leaves the control unchanged
    }
  }

}
