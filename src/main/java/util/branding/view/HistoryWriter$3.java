/*
 * Runs one history request on whatever thread executes it and hands the outcome to
 * HistoryWriter.notifyResult, whether the reply is a success or an error, or an exception is
 * thrown. It gathers three byte arrays from the registry and ConfigHolder, builds the request from
 * them and the three ids, sends it through the retrying requester and turns the status and body
 * into a Result. The byte arrays are wiped in the finally block. A private decode helper produces
 * the keys used for the registry lookup and the JSON fields, and it shares BitShuffle's static
 * state under BitShuffle's lock.
 */
package util.branding.view;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import provisioning.ProvisioningError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.h.xy.retry.HttpRequest;
import util.h.xy.retry.HttpResponse;
import util.h.xy.retry.RetryingRequester;
import util.h.xy.retry.RequestException;
import util.payment.codes.ConfigHolder;
import util.payment.codes.ContextHolder;
import util.sdk.branding.report.Logger;
import app.util.codec.BitShuffle;

/**
 * Sends the history request, parses the response and reports the result to the writer.
 */
final class HistoryWriter$3 implements Runnable {
    /**
     * Key passed to BitShuffle.permute and mixed into every character past the fourth in decode.
     */
    private static long decodeKey = -1487274568096887356L;
    /**
     * Both counters are only updated modulo 128, so they stay between 0 and 127; for example,
     * secondaryCounter 10 gives primaryCounter (10 + 125) % 128 = 7 in the JSON branch.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    history.HistoryEntry entry;
    final String merchantId;
    /**
     * Writer passed to notifyResult, so the result reaches the object that started this task.
     */
    final HistoryWriter this$0;
    final String companyId;
    final String transactionId;

    public HistoryWriter$3(final HistoryWriter paramProvideStatus, String paramString1, String paramString2, String paramString3, history.HistoryEntry paramHistoryEntry) {
        this.this$0 = paramProvideStatus;
        this.merchantId = paramString1;
        this.companyId = paramString2;
        transactionId = paramString3;
    }

    /**
     * Permutes the characters with decodeKey, then, from index 4 onward, XORs each character with
     * one of the first four (index % 4) and with (index − 4) × decodeKey, cut to a char. The first
     * four characters act only as a mask and are dropped from the returned string; for index 6,
     * the mask is character 2 and the multiplier is 2.
     */
    private static String decode(String paramString, int n) {
        char[] arrayOfChar;
        if (paramString != null) {
            arrayOfChar = paramString.toCharArray();
        } else {
            arrayOfChar = null;
        }
        // indexC and counterC are static fields of BitShuffle, so the lock keeps two threads from
        // interleaving their loop positions.
        synchronized (BitShuffle.lockC) {
            char[] arrayOfString = BitShuffle.permute(decodeKey, (char[]) arrayOfChar, n);
            BitShuffle.indexC = 4;
            while (BitShuffle.indexC < arrayOfString.length) {
                BitShuffle.counterC = BitShuffle.indexC - 4;
                arrayOfString[BitShuffle.indexC] = (char)(arrayOfString[BitShuffle.indexC] ^ arrayOfString[(BitShuffle.indexC % 4)] ^ BitShuffle.counterC * decodeKey);
                BitShuffle.indexC += 1;
            }
            return new String(arrayOfString, 4, arrayOfString.length - 4);

        }
    }

    @Override
    public void run() {
        byte[] prefix = null;
        byte[] suffix = null;
        byte[] separator = null;

        try {
            // All three reads sit inside the try, so a failure in any of them becomes a Result,
            // and the finally block still wipes the arrays already obtained.
            prefix = ((BytesHolder) Registry.getInstance().lookup(decode("", View.resolveSizeAndState(0, 0, 0)).intern())).copyBytes();
            suffix = ConfigHolder.formatConfig(ContextHolder.getInstance().getContext()).getBytes();
            separator = ConfigHolder.loadSalt();

            HttpRequest body = HistoryWriter.buildRequest(
                    new String(prefix, StandardCharsets.UTF_8),
                    new String(separator, StandardCharsets.UTF_8),
                    new String(suffix, StandardCharsets.UTF_8),
                    merchantId,
                    this.companyId,
                    this.transactionId);
            // A RequestException from sendRequest goes to the first catch, which converts it with
            // ConfigHolder.toResult.
            HttpResponse request = RetryingRequester.getInstance().sendRequest(body);
            int statusCode = request.getResponseCode();
            HistoryWriter.checkpoint();
            String response = new String(request.getBody(), StandardCharsets.UTF_8);
            String responseBody = ResponseParser.getInstance().parseSuccess(request);
            Result payload = null;
            String errorText;
            // Only a 200 status whose parsed success body passes matchesName takes the JSON
            // branch; anything else, including a 200 that fails the check, builds an error Result.
            if (statusCode == 200 && HttpResponse.matchesName(responseBody)) {
                HistoryWriter.checkpoint();
                ArrayList<history.HistoryEntry> accumulator = new ArrayList<history.HistoryEntry>();
                JSONObject nextPageURL = new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8));
                if (!(!nextPageURL.has(decode("", View.MeasureSpec.getMode(0)).intern()))) {
                    int next = secondaryCounter + 125;
                    primaryCounter = next % 128;
                    if (!nextPageURL.isNull(decode("", View.MeasureSpec.getSize(0)).intern())) {
                        next = secondaryCounter + 123;
                        primaryCounter = next % 128;
                        // The parity of next chooses which getCapsMode call supplies the decode
                        // argument; with secondaryCounter 7, next is 130, which is even, so the
                        // first call is used.
                        JSONArray entries = nextPageURL.getJSONArray(decode("", next % 2 == 0 ? TextUtils.getCapsMode("", 1, 0) : TextUtils.getCapsMode("", 0, 0)).intern());
                        HistoryWriter.parseEntries(entries);
                    }
                }
                if (nextPageURL.has(decode("", TextUtils.indexOf("", "", 0, 0)).intern())) {
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The comparison turns the sign of the volume into −1, 0 or 1, and the
                        // expression then subtracts 1, so a positive maximum volume passes 0 to
                        // decode.
                        String cursor = nextPageURL.getString(decode("", (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 1).intern());
                    }
                }
                Logger.log(decode("", KeyEvent.normalizeMetaState(0)).intern(), decode("", ~MotionEvent.axisFromString("")).intern());
                // this path always ends in the internal-error result below
                throw null;
            } else {
                // The parsed error text is kept for a 200 reply that failed the name check; for
                // any other status, describeStatus's text replaces it.
                errorText = ResponseParser.getInstance().parseError(request);
                if (statusCode != 200) {
                    errorText = HistoryWriter.describeStatus(statusCode);
                    // With primaryCounter 1, this gives (1 + 75) % 128 = 76.
                    secondaryCounter = (primaryCounter + 75) % 128;
                }
                payload = new Result(responseBody, statusCode, errorText);
            }

            HistoryWriter.notifyResult(this.this$0, null, merchantId, payload);
            return;
        } catch (RequestException errorText) {
            Result payload = ConfigHolder.toResult(errorText);
            HistoryWriter.notifyResult(this.this$0, null, merchantId, payload);
        } catch (org.json.JSONException errorJSON) {
            // Malformed JSON in the 200 branch lands here, carrying the parser's message.
            Result payload = new Result(ProvisioningError.SERVER_RESPONSE_JSON_ERROR, errorJSON.getMessage());
            HistoryWriter.notifyResult(this.this$0, null, merchantId, payload);
        } catch (Exception errorG) {
            Result payload = new Result(ProvisioningError.INTERNAL_ERROR, errorG.getMessage());
            HistoryWriter.notifyResult(this.this$0, null, merchantId, payload);
        } finally {
            // Any array not yet assigned when an earlier step threw reaches wipe as null.
            ConfigHolder.wipe(prefix, suffix, separator);
        }
    }
}
