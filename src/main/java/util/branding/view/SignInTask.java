/*
 * Sends one card sign-in request and reports the outcome to a Callback. run gets the service value
 * from a Registry segment and loads a key and a secret through ConfigHolder. It builds the request
 * with TransportC, sends it through RetryingRequester and parses a status from the response. A
 * status that passes matchesName posts DelayedSuccessTaskAlt. A status that passes matchesAlias
 * first updates stored card state, then posts DelayedSuccessTask. Any other status, and every
 * caught exception, goes to TransportC.deliver as a Result.
 */
package util.branding.view;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import provisioning.ProvisioningError;

import org.json.JSONException;

import callback.Callback;

import tasks.Response2;

import util.payment.codes.ConfigHolder;
import util.payment.codes.ContextHolder;
import util.h.xy.retry.HttpRequest;
import util.h.xy.retry.HttpResponse;
import util.h.xy.retry.RequestException;
import util.h.xy.retry.RetryingRequester;
import util.setup.CardIdentifiers;
import util.setup.TokenSession;
import app.util.codec.LockStateB;

final class SignInTask implements Runnable {
  private static int branchCounter = 1;
  private static int callCounter;
  private static char[] charTable = {};
  final TransportC transport;
  final String accountId;
  final String deviceId;
  final String cardId;
  final String referenceId;
  final byte[] payload;
  final List extras;
  final String sessionId;
  final Callback callback;

  public SignInTask(TransportC transportC, String str, String str2, String str3, String str4, byte[] bArr, List list, String str5, Callback callback) {
    transport = transportC;
    accountId = str;
    deviceId = str2;
    cardId = str3;
    referenceId = str4;
    payload = bArr;
    extras = list;
    sessionId = str5;
    this.callback = callback;
  }

  // Decodes a string constant from the table: optional bit unmasking, rotation, reversal and shift.
  private static String decode(int[] params, String bitMask, boolean reverse) throws UnsupportedEncodingException {
    // ISO-8859-1 maps each character to one byte, so bits lines up index by index with the decoded
    // characters.
    byte[] bits = bitMask != null ? bitMask.getBytes("ISO-8859-1") : null;
    String result;
    synchronized (LockStateB.lockRb) {
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = charTable;
      char[] chars = new char[length];
      // params holds start, length, shift and rotation, in that order, and this copies that slice
      // of charTable.
      System.arraycopy(table, start, chars, 0, length);
      if (bits != null) {
        char[] unmasked = new char[length];
        LockStateB.counterRb = 0;
        char previous = 0;
        while (LockStateB.counterRb < length) {
          if (bits[LockStateB.counterRb] == 1) {
            // Each output equals twice the input, plus its bit, minus the previous output. Inputs
            // {3,5} with bits {1,0} give 7, then 10 - 7 = 3.
            unmasked[LockStateB.counterRb] = (char) (((chars[LockStateB.counterRb] << 1) + 1) - previous);
          } else {
            unmasked[LockStateB.counterRb] = (char) ((chars[LockStateB.counterRb] << 1) - previous);
          }
          previous = unmasked[LockStateB.counterRb];
          LockStateB.counterRb++;
        }
        chars = unmasked;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int rest = length - rotation;
        // This rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
        System.arraycopy(copy, 0, chars, rest, rotation);
        System.arraycopy(copy, rotation, chars, 0, rest);
      }
      if (reverse) {
        char[] reversed = new char[length];
        LockStateB.counterRb = 0;
        while (LockStateB.counterRb < length) {
          reversed[LockStateB.counterRb] = chars[(length - LockStateB.counterRb) - 1];
          LockStateB.counterRb++;
        }
        chars = reversed;
      }
      // The shift is subtracted only when it is positive, and this happens after the rotation and
      // the reversal.
      if (shift > 0) {
        LockStateB.counterRb = 0;
        while (LockStateB.counterRb < length) {
          chars[LockStateB.counterRb] = (char) (chars[LockStateB.counterRb] - params[2]);
          LockStateB.counterRb++;
        }
      }
      result = new String(chars);
    }
    return result;
  }

  @Override
  public void run() {
    try {
      // The cast requires the registry entry under this key to be an EncodedSegment. Its bytes are
      // read back as UTF-8.
      EncodedSegment encodedSegment = (EncodedSegment) Registry.getInstance().lookup(decode(new int[0], null, true).intern());
      String service = new String(encodedSegment.getData(), StandardCharsets.UTF_8);
      String loadKey = ConfigHolder.loadKey(ContextHolder.get().getContext());
      String secret = new String(ConfigHolder.loadSecretBytes(), StandardCharsets.UTF_8);
      HttpRequest buildRequest = TransportC.buildRequest(transport, accountId, deviceId, service, secret, loadKey, cardId, referenceId, payload, extras, sessionId);
      HttpResponse response = RetryingRequester.getInstance().sendRequest(buildRequest);
      new String(response.getBody(), StandardCharsets.UTF_8);
      ResponseParser parser = ResponseParser.getInstance();
      String status = parser.parseToken(response);
      // A null status skips both success branches and falls through to parseData and deliver.
      if (status != null) {
        callCounter = (branchCounter + 45) % 128;
        if (HttpResponse.matchesName(status)) {
          ContextHolder.get().post(new DelayedSuccessTaskAlt(this));
          branchCounter = (callCounter + 23) % 128;
          return;
        }
      }
      if (status != null && HttpResponse.matchesAlias(status)) {
        // The card id is stored first. The ResponseParser entry under the account name is removed
        // only if it exists.
        ServiceConfig.store(cardId);
        if (ResponseParser.getInstance().exists(AccountLookup.forContext(ContextHolder.get().getContext()).getName(), cardId)) {
          ResponseParser.getInstance().remove(AccountLookup.forContext(ContextHolder.get().getContext()).getName(), cardId);
        }
        Response2 fetch = CardIdentifiers.fetch(cardId);
        // Unprovisioning happens only when the identifier fetch succeeds. The success task is
        // posted either way.
        if (fetch.isSuccessful()) {
          TokenSession.unprovision((String) fetch.getResult());
        }
        ContextHolder.get().post(new DelayedSuccessTask(this));
        return;
      }
      String message = parser.parseData(response);
      // The Result carries the raw status together with the message parsed from the response body.
      TransportC.deliver(transport, callback, cardId, new Result(status, message));
    } catch (RequestException e) {
      // The catch order matters. RequestException is converted by ConfigHolder, JSON failures map
      // to SERVER_RESPONSE_JSON_ERROR, and any other Exception maps to INTERNAL_ERROR.
      TransportC.deliver(transport, callback, cardId, ConfigHolder.toResult(e));
    } catch (JSONException e) {
      TransportC.deliver(transport, callback, cardId, new Result(ProvisioningError.SERVER_RESPONSE_JSON_ERROR, e.getMessage()));
    } catch (Exception e) {
      TransportC.deliver(transport, callback, cardId, new Result(ProvisioningError.INTERNAL_ERROR, e.getMessage()));
    } finally {
      // This runs after every path, including the early returns after posting a success task.
      ConfigHolder.reset(null, null, null);
    }
  }
}
