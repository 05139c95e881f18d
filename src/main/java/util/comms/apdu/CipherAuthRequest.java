/*
 * Turns a client id, a client secret and a JSON payload into a string field map, and turns an
 * ApiRequest into an AuthResult. performRequest wraps the request data in a DocumentResponse. For
 * STANDARD requests whose params hold the needed keys, it decrypts each value of a nested JSON
 * object through a CipherTransform, stores it Base64-encoded again, and attaches the JSON bytes to
 * the response. Other kinds, missing keys and decode failures give an unsuccessful result. Every
 * key and message text comes from decodeString, which locks on shared state in CharKeyState.
 */
package util.comms.apdu;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import response.Response2;
import util.sdk.core.result.AuthResult;
import util.sdk.core.codec.Base64Codec;
import util.h.xy.crypto.CipherTransform;
import util.sdk.core.crypto.CryptoException2;
import util.h.xy.crypto.CryptoFactory;
import util.tlv.ByteArrays;
import util.sdk.support.strings.CharKeyState;

public class CipherAuthRequest extends AbstractParams {

    private final String tag = CipherAuthRequest.class.getName();
    private final JSONObject payload;

    private final String clientId;
    private final String clientSecret;

    public CipherAuthRequest(String clientId, String clientSecret, JSONObject payload) {
        // The superclass argument is produced by decodeString and interned.
        super(decodeString("", AndroidCharacter.getMirror('0') - 48).intern());
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.payload = payload;
    }

    @Override
    public Map<String, String> toFieldMap() throws CryptoException2, InternalComponentException {
        // The payload is serialized with toString on each call, so changes made to the JSONObject
        // after construction appear in the next map.
        Map<String, String> baseMap = new HashMap<>();
        baseMap.put(decodeString("", View.MeasureSpec.getMode(0)).intern(), this.clientId);
        baseMap.put(decodeString("", TextUtils.getOffsetBefore("", 0)).intern(), this.clientSecret);
        baseMap.put(decodeString("", TextUtils.getCapsMode("", 0, 0)).intern(), this.payload.toString());
        flowState = (flowStep + 79) % 128;
        return baseMap;
    }

    @Override
    public Response2 performRequest(ApiRequest request) {

        byte[] payloadBytes = null;
        // begin, commit and end run on the response before any check, so every result returned
        // below carries a response that has gone through all three.
        DocumentResponse documentResponse = new DocumentResponse(request.getData());
        documentResponse.begin();
        documentResponse.commit();
        documentResponse.end();
        try {
            if (request.getKind() == ApiRequest.Kind.STANDARD) {
                Map<String, String> params = request.getParams();
                if (params != null) {
                    params.containsKey(decodeString("", KeyEvent.normalizeMetaState(0)).intern());
                    params.containsKey(decodeString("", ViewConfiguration.getWindowTouchSlop() >> 8).intern());
                }

                // Work continues only when params is non-null and holds this key; otherwise
                // control falls through to the unsuccessful result at the end of the try.
                if (params != null && params.containsKey(decodeString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern())) {
                    int next = flowStep + 11;
                    flowState = next % 128;
                    // Parity of the counter selects an obfuscation trap branch
                    if (next % 2 == 0) {
                        params.containsKey(decodeString("", TextUtils.indexOf("", "")).intern());
                        throw null;
                    }
                    if (params.containsKey(decodeString("", TextUtils.indexOf("", "")).intern())) {
                        // The text is set before the payload is built, so it is present on both
                        // the success result and the fallback result.
                        documentResponse.setText((String) request.getParams().get(decodeString("", -1 - android.os.Process.getGidForName("")).intern()));
                        payloadBytes = buildPayloadBytes(request);
                        // A null here means buildPayloadBytes hit a JSON or crypto error.
                        if (payloadBytes == null) {
                            AuthResult<ApiRequest> fallback = buildResult(documentResponse);
                            int step = flowState + 7;
                            flowStep = step % 128;
                            if (step % 2 != 0) {
                                int trap = 89 / 0;
                            }
                            return fallback;
                        } else {
                            documentResponse.setBytes(payloadBytes);
                            // Success is flagged true with a null message, and the response now
                            // carries the rebuilt JSON bytes.
                            AuthResult<ApiRequest> result = new AuthResult<>(documentResponse, true, null);
                            flowStep = (flowState + 13) % 128;
                            return result;
                        }
                    }
                }
            } else {
                // Non-STANDARD kinds are rejected without reading params.
                return new AuthResult<>(documentResponse, false, decodeString("", Color.blue(0)).intern());
            }

            return buildResult(documentResponse);
        } finally {
            // Runs after every return path, including the success path, where the same array
            // reference was handed to setBytes; payloadBytes is still null when no payload was
            // built.
            ByteArrays.clear(payloadBytes);
        }
    }

    private byte[] buildPayloadBytes(ApiRequest request) {
        byte[] byteArray;
        try {
            // The params value is parsed as a JSON object, and a nested object is read from it by
            // a second decoded key.
            JSONObject acctObject = new JSONObject((String) request.getParams().get(decodeString("", View.resolveSize(0, 0)).intern()));
            JSONObject balance = acctObject.getJSONObject(decodeString("", -1 - TextUtils.lastIndexOf("", '0')).intern());
            Iterator<?> keyIterator = balance.keys();
            // Each value of the nested object is replaced in place: its Base64 is decoded, the
            // bytes are decrypted by a new CipherTransform per key, and the result is
            // Base64-encoded back into the same key.
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                CipherTransform cipher = CryptoFactory.instance.createTransform();

                Base64Codec codec = Base64Codec.instance;
                byte[] decrypted = cipher.decrypt(codec.decode(balance.getString(key)));
                // new String and the later getBytes both use the platform default charset.
                balance.put(key, new String(codec.encode(decrypted)));
            }
            acctObject.put(decodeString("", Color.red(0)).intern(), balance);
            byteArray = acctObject.toString().getBytes();
        } catch (JSONException | CryptoException2 e) {
            // Any JSON or crypto error drops the partly rewritten object and reports failure as
            // null.
            return null;
        }
        flowStep = (flowState + 105) % 128;
        return byteArray;
    }

    private AuthResult<ApiRequest> buildResult(DocumentResponse response) {
        // Builds the unsuccessful result that both the missing-key path and the decode-failure
        // path return, with a decoded message.
        AuthResult<ApiRequest> result = new AuthResult<>(response, false, decodeString("", android.os.Process.myPid() >> 22).intern());
        int next = flowState + 103;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int trap = 10 / 0;
        }
        return result;
    }

    // Control-flow counters used by the obfuscated branches.
    private static int flowState = 1;
    private static int flowStep;
    private static long xorKey = 4387202494061772574L;

    // Decodes an obfuscated string constant.
    private static String decodeString(String val, int keyBase) {
        // CharKeyState.permute first transforms the input with xorKey and keyBase. The loop then
        // XORs each char from index 4 onward with one of the first four chars, taken in turn, and
        // with its offset times xorKey. Only the low 16 bits survive the char cast. For index 6
        // the offset is 2, so the char is XORed with buf[2] and 2*xorKey. The first four chars are
        // dropped from the result. The lock is needed because indexC and counterC are static
        // fields shared by all callers.
        char[] clean = (char[]) (val != null ? val.toCharArray() : val);
        synchronized (CharKeyState.lockC) {
            char[] buf = CharKeyState.permute(xorKey, clean, keyBase);
            CharKeyState.indexC = 4;
            while (CharKeyState.indexC < buf.length) {
                CharKeyState.counterC = CharKeyState.indexC - 4;
                buf[CharKeyState.indexC] = (char) (buf[CharKeyState.indexC] ^ buf[CharKeyState.counterC % 4] ^ CharKeyState.counterC * xorKey);
                CharKeyState.indexC += 1;
            }
            return new String(buf, 4, buf.length - 4);
        }
    }
}
