/*
 * Runnable that performs one activation request and reports its outcome to a callback. It gathers
 * a device profile, an encoded segment from the registry, and config and key bytes, builds a
 * request with the session's secret and the captured digest, sends it through RetryingRequester
 * and parses the reply. When HttpResponse.matchesName accepts the parsed value, notifyFailure is
 * called; otherwise a case-insensitive match with a decoded literal stores the key and completes
 * activation, and the result is then delivered. Exceptions are mapped to error results, and the
 * three byte buffers reach ConfigHolder.wipe on every path.
 */
package util.auth.activation;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

import provisioning.ProvisioningError;

import org.json.JSONException;

import callbacks.ProvisioningCallback;

import util.sdk.core.common.ActivationStore;
import util.sdk.core.common.DeviceProfile;
import util.branding.view.EncodedSegment;
import util.sdk.core.common.Registry;
import util.branding.view.ResponseParser;
import util.branding.view.Result;
import util.payment.codes.ConfigHolder;
import util.payment.codes.ContextHolder;
import util.h.xy.retry.HttpRequest;
import util.h.xy.retry.HttpResponse;
import util.h.xy.retry.RequestException;
import util.h.xy.retry.RetryingRequester;
import util.sdk.internal.codec.XorDecoderState;

final class SessionState$4 implements Runnable {
    private static int step = 0;
    private static int state = 1;
    /**
     * Multiplied by the character position in decode; the product is a long, and after XOR with
     * the char key the cast keeps only the low 16 bits.
     */
    private static long xorKey = 6509476050970665792L;
    private static char[] encoded = {};
    final SessionState this$0;
    final byte[] val$digest;
    final ProvisioningCallback val$notifyUI;

    public SessionState$4(SessionState session, byte[] digest, ProvisioningCallback callback) {
        this.this$0 = session;
        this.val$digest = digest;
        this.val$notifyUI = callback;
    }

    // Decodes a string from the encoded table by XOR with a position-dependent key.
    private static String decode(int offset, char key, int length) {
        // XorDecoderState holds a shared static index, so decoding is done under its lock.
        synchronized (XorDecoderState.lock) {
            char[] decoded = new char[length];
            XorDecoderState.index = 0;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= length) {
                    return new String(decoded);
                }
                decoded[index] = (char) (int) (encoded[offset + index] ^ index * xorKey ^ key);
                index++;
                XorDecoderState.index = index;
            }
        }
    }

    @Override
    public void run() {
        // Declared null outside the try so the finally block can hand whatever was loaded to wipe;
        // buffers not reached before a failure are still null there.
        byte[] segment = null;
        byte[] config = null;
        byte[] loadKey = null;
        try {
            DeviceProfile deviceProfile = DeviceProfile.from(ContextHolder.getInstance().getContext());
            segment = ((EncodedSegment) Registry.getInstance().get(decode(View.combineMeasuredStates(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 19 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())).toBytes();
            config = ConfigHolder.load(ContextHolder.getInstance().getContext()).getBytes();
            loadKey = ConfigHolder.loadKey();
            // The byte arrays are turned into UTF-8 strings for the request; afterwards the arrays
            // themselves are used only for wiping.
            HttpRequest request = SessionState.buildRequest(this.this$0, SessionState.getSecret(this.this$0), this.val$digest, new String(segment, StandardCharsets.UTF_8), new String(loadKey, StandardCharsets.UTF_8), new String(config, StandardCharsets.UTF_8), this.this$0.getDeviceId());
            HttpResponse sendRequest = RetryingRequester.getInstance().sendRequest(request);
            new String(sendRequest.getBody(), StandardCharsets.UTF_8);
            String parse = ResponseParser.getInstance().parse(sendRequest);
            if (HttpResponse.matchesName(parse)) {
                int next = state + 57;
                step = next % 128;
                if (next % 2 != 0) {
                    this.this$0.notifyFailure(SessionState.getKey(this.this$0), this.val$notifyUI);
                    throw null;
                }
                this.this$0.notifyFailure(SessionState.getKey(this.this$0), this.val$notifyUI);
            } else {
                // Activation is stored and completed only on this case-insensitive match, before
                // deliver, so the callback sees the result after ActivationStore.store has run.
                if (decode(19 - MotionEvent.axisFromString(""), (char) (49938 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4).intern().equalsIgnoreCase(parse)) {
                    state = (step + 99) % 128;
                    ActivationStore.store(SessionState.getKey(this.this$0));
                    SessionState session = this.this$0;
                    SessionState.completeActivation(session, deviceProfile, SessionState.getKey(session));
                }
                // Built for every reply that did not take the notifyFailure path, pairing the
                // parsed value with the formatted response.
                Result result = new Result(parse, ResponseParser.getInstance().format(sendRequest));
                SessionState.deliver(this.this$0, this.val$notifyUI, result);
            }
        } catch (RequestException e) {
            // Request failures are converted by ConfigHolder; JSON errors and any other exception
            // become fixed error codes carrying the exception message.
            Result result = ConfigHolder.toResult(e);
            SessionState.deliver(this.this$0, this.val$notifyUI, result);
        } catch (JSONException e2) {
            Result result = new Result(ProvisioningError.SERVER_RESPONSE_JSON_ERROR, e2.getMessage());
            SessionState.deliver(this.this$0, this.val$notifyUI, result);
        } catch (Exception e3) {
            Result result = new Result(ProvisioningError.INTERNAL_ERROR, e3.getMessage());
            SessionState.deliver(this.this$0, this.val$notifyUI, result);
        } finally {
            ConfigHolder.wipe(segment, config, loadKey);
        }
    }
}
