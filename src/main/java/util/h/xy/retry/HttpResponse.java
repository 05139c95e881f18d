/*
 * Wraps an HttpURLConnection and, once execute runs, keeps its status code, headers and body so
 * callers can read them after the exchange. execute checks the status and throws a
 * RequestException carrying that status and error code 2 when it is not the expected one;
 * otherwise it fills the header map, reads the body through readBody and readStream, and derives
 * the content length. The static cursor and marker counters are shared by every instance and are
 * advanced modulo 128 by most methods. decode builds strings from char pairs using the four key
 * chars, which the static initializer sets through initKeys before any other use.
 */
package util.h.xy.retry;

import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import util.collect.RuntimeMethodMarker;
import app.util.codec.LockStateD;

public class HttpResponse {

    private static final String CLASS_NAME = HttpResponse.class.getName();
    public static final String SIMPLE_NAME = HttpResponse.class.getSimpleName();
    /**
     * Stays 0 until execute or readBody stores the connection's status.
     */
    private int responseCode = 0;
    /**
     * -1 means unknown; execute replaces a negative value with the body size, so a response with
     * no Content-Length header (getContentLength gives -1) and a 512-byte body ends with 512.
     */
    private long contentLength = -1;
    /**
     * Case-insensitive ordering makes "content-type" and "Content-Type" the same key, so a
     * repeated header name keeps whichever value was put last.
     */
    private Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /**
     * Null until execute reads the body; getBody hands out copies rather than this array.
     */
    private byte[] body;

    private HttpURLConnection connection;

    /**
     * Shared by all instances and threads; each update takes a sum modulo 128, keeping values from
     * 0 to 127.
     */
    private static int cursor = 1;
    private static int marker;
    /**
     * Key chars mixed into every decode round; only initKeys assigns them.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        // Runs before anything else in the class, so decode never sees unset keys through
        // matchesName or matchesAlias.
        initKeys();
        int next = cursor + 65;
        marker = next % 128;
        if (next % 2 != 0) {
            int trap = 61 / 0;
        }
    }

    /**
     * Only stores the connection; nothing is read from it until execute.
     */
    public HttpResponse(HttpURLConnection connection) {
        this();
        this.connection = connection;
    }

    private HttpResponse() {
    }

    public int getResponseCode() {
        int value = cursor;
        int next = value + 67;
        marker = next % 128;
        int responseCode;
        if (next % 2 != 0) {
            responseCode = this.responseCode;
            int trap = 20 / 0;
        } else {
            responseCode = this.responseCode;
        }
        value += 99;
        marker = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return responseCode;
    }

    /**
     * Must run before the getters, which otherwise report 0, an empty body and no headers. Steps
     * run in order: status, headers, length, body, then the length fallback.
     */
    public void execute() throws IOException, RequestException {
        int next = cursor + 73;
        marker = next % 128;
        // HttpURLConnection.getResponseCode performs the request if it has not been sent yet, so
        // this is where network errors surface as IOException.
        if (next % 2 != 0 ? (this.responseCode = this.connection.getResponseCode()) != 6208 : (this.responseCode = this.connection.getResponseCode()) != 200) {
            RequestException requestException = new RequestException();
            requestException.setStatusCode(this.responseCode);
            requestException.setErrorCode(2);

            throw requestException;
        } else {
            readHeaders();

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                entry.getKey();
                entry.getValue();
                cursor = (marker + 87) % 128;
            }

            // HttpURLConnection returns -1 here when the header is missing or not a valid number.
            this.contentLength = connection.getContentLength();
            this.body = readBody();

            if (this.body != null) {
                int check = marker + 13;
                cursor = check % 128;
                if (check % 2 == 0) {
                    int length = this.body.length;
                    throw null;
                }
                if (this.body.length > 0) {
                    new String(this.body, StandardCharsets.UTF_8);
                }
            }

            // Only fills in the length when the server gave none, using the bytes actually read.
            if (this.contentLength < 0 && this.body != null) {
                int check = cursor + 89;
                marker = check % 128;
                if (check % 2 != 0) {
                    this.contentLength = this.body.length;
                    throw null;
                }
                this.contentLength = this.body.length;
            }
        }
    }

    /**
     * Re-reads the status and headers, then tries the normal input stream; when getInputStream
     * throws IOException, as HttpURLConnection does for error statuses, the error stream is read
     * instead. Returns null when neither stream is available.
     */
    @RuntimeMethodMarker
    private byte[] readBody() throws IOException, RequestException {

        int next = marker + 91;
        cursor = next % 128;
        byte[] result = null;
        if (next % 2 == 0) {
            this.responseCode = this.connection.getResponseCode();
            readHeaders();

            try {
                this.connection.getInputStream();

                throw null;
            } catch (IOException e) {
                InputStream errorStream = this.connection.getErrorStream();
                if (errorStream != null) {
                    try {
                        result = readStream(errorStream);
                    } catch (IOException e2) {
                        // ignore
                    } finally {
                        StreamUtils.closeQuietly(errorStream);
                    }
                }
            }
        } else {
            this.responseCode = this.connection.getResponseCode();
            readHeaders();

            InputStream inputStream;
            try {
                inputStream = this.connection.getInputStream();
            } catch (IOException e) {
                // fall back to the error body
                inputStream = this.connection.getErrorStream();
            }

            if (inputStream != null) {
                try {
                    result = readStream(inputStream);
                } catch (IOException e2) {
                    // Propagated after the finally block has closed the stream.
                    throw e2;
                } finally {
                    StreamUtils.closeQuietly(inputStream);
                }
            }
        }

        marker = (cursor + 49) % 128;
        return result;
    }

    /**
     * Copies the stream in 1024-byte chunks, so a 2500-byte body is read as 1024, 1024 and 452
     * bytes before read returns -1. It also closes the stream itself, so the caller's closeQuietly
     * is a second close.
     */
    @RuntimeMethodMarker
    private byte[] readStream(InputStream inputStream) throws IOException {

        byte[] responseBuffer = new byte[1024];
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        int read = inputStream.read(responseBuffer);
        byte[] response;

        try {
            while (read != -1) {
                cursor = (marker + 121) % 128;

                try {
                    baos.write(responseBuffer, 0, read);
                    read = inputStream.read(responseBuffer);
                } catch (OutOfMemoryError e) {
                    // An OutOfMemoryError while buffering is rethrown as an IOException with the
                    // error as its cause, so callers deal with a single exception type.
                    throw new IOException(decode("", 25 - Color.argb(0, 0, 0, 0)).intern(), e);
                }

                marker = (cursor + 35) % 128;
            }
            try {
                response = baos.toByteArray();
            } catch (OutOfMemoryError e) {
                throw new IOException(decode("", 25 - Color.argb(0, 0, 0, 0)).intern(), e);
            }
        } finally {
            // The result was already copied out by toByteArray, so wiping the buffer does not
            // clear the returned array.
            wipeBuffer(baos);
            StreamUtils.closeQuietly(baos);
            StreamUtils.closeQuietly(inputStream);
        }

        return response;
    }

    // Replaces the buffered data with zeros
    private void wipeBuffer(ByteArrayOutputStream baos) {

        int next = cursor + 65;
        marker = next % 128;
        if (next % 2 == 0) {
            // reset only sets the count back to zero; writing the zeroed copy back overwrites the
            // old bytes inside the buffer's internal array.
            byte[] bytes = baos.toByteArray();
            baos.reset();

            StreamUtils.wipe(bytes);
            try {
                baos.write(bytes);
            } catch (IOException e) {
                // ignore
            }
        } else {
            byte[] bytes = baos.toByteArray();
            baos.reset();

            StreamUtils.wipe(bytes);
            try {
                baos.write(bytes);
                throw null;
            } catch (IOException e) {
                // ignore
            }
        }
        int tail = cursor + 39;
        marker = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    @RuntimeMethodMarker
    private void readHeaders() {

        // Reads headers by index from 0 and stops at the first index where the name or value is
        // null, so nothing after such an entry is stored.
        marker = (cursor + 51) % 128;

        int i = 0;
        while (true) {

            String headerName = this.connection.getHeaderFieldKey(i);
            String headerValue = this.connection.getHeaderField(i);
            if (headerName == null || headerValue == null) {
                break;
            }
            headers.put(headerName, headerValue);
            i++;
        }

        int tail = marker + 61;
        cursor = tail % 128;
        if (tail % 2 == 0) {
            int trap = 20 / 0;
        }
    }

    /**
     * Returns a new copy each time so callers cannot change the stored body; returns a non-null
     * empty array when the body is null or empty.
     */
    @RuntimeMethodMarker
    public byte[] getBody() {
        int next = (cursor + 119) % 128;
        marker = next;

        byte[] body = this.body;
        if (body != null) {
            cursor = (next + 21) % 128;
            if (body.length > 0) {
                next += 115;
                cursor = next % 128;
                if (next % 2 == 0) {
                    Arrays.copyOf(body, body.length);
                    throw null;
                }
                return Arrays.copyOf(body, body.length);
            }
        }

        byte[] result = new byte[0];
        next += 53;
        cursor = next % 128;
        return result;
    }

    /**
     * Compares the key, ignoring case, with an interned string from decode; View.resolveSize(0, 0)
     * is 0, so the else branch asks decode for length 1.
     */
    public static boolean matchesName(String key) {
        int next = marker + 93;
        cursor = next % 128;
        String name;
        if (next % 2 == 0) {
            View.resolveSize(1, 1);
            name = decode("", 0);
        } else {
            name = decode("", 1 - View.resolveSize(0, 0));
        }
        return name.intern().equalsIgnoreCase(key);
    }

    public static boolean matchesAlias(String key) {
        int next = cursor + 103;
        marker = next % 128;
        // Color.alpha takes the top byte of the int, which is 0 for both 0 and 1, so both branches
        // pass length 4.
        return decode("", next % 2 != 0 ? 4 - Color.alpha(1) : Color.alpha(0) + 4).intern().equalsIgnoreCase(key);
    }

    // Decodes a string constant with a 16-round TEA-style block cipher
    private static String decode(String encoded, int length) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }

        // The loop index lives in shared static state in LockStateD, so concurrent calls must hold
        // this lock or they would corrupt each other's position.
        synchronized (LockStateD.lockMd) {
            char[] output = new char[input.length];
            LockStateD.counterMd = 0;
            char[] pair = new char[]{0, 0};

            // Consumes the input two chars at a time, so an odd-length input would index past its
            // end.
            while (LockStateD.counterMd < input.length) {
                pair[0] = input[LockStateD.counterMd];
                pair[1] = input[LockStateD.counterMd + 1];
                char[] block = pair;
                // Each pair starts the sum at 58224 and lowers it by 40503 per round; char casts
                // wrap every result to 16 bits.
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    char second = block[1];
                    char first = block[0];
                    // The second char is updated from the first, then the first from the new
                    // second, so swapping these two lines changes every result.
                    block[1] = (char) (second - ((first << 4) + keyD ^ first + sum ^ (first >>> 5) + keyB));
                    char decoded = block[1];
                    block[0] = (char) (first - ((decoded << 4) + keyC ^ decoded + sum ^ (decoded >>> 5) + keyA));
                    sum -= 40503;
                }

                output[LockStateD.counterMd] = block[0];
                output[LockStateD.counterMd + 1] = block[1];
                LockStateD.counterMd += 2;
            }

            // Keeps only the first length chars, so length may not exceed the input length.
            return new String(output, 0, length);
        }
    }

    /**
     * Assigns fixed values, so calling it again leaves decode's results unchanged.
     */
    public static void initKeys() {
        keyC = '\u7bcb';
        keyB = '\ue1e7';
        keyA = '\u6eec';
        keyD = '\uca5e';
    }
}
