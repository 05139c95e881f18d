package util.h.xy.storage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.codec.ScratchStateD;
import util.codec3.DirectoryCreator;

@SuppressWarnings({"divzero", "SameParameterValue"})
public class JsonStore {

    // -- Constants ------------------------------------------

    public static final String DIRECTORY;

    private static final String TAG = JsonStore.class.getSimpleName();

    // -- Variables ------------------------------------------

    private final String filePath;
    private JSONObject data;
    public static int version = 607000;

    private static int counter = 1;
    private static int lastCounter = 0;
    private static char[] cipherTable;
    private static char cipherModulus;

    // -- Static Initializer ------------------------------------------

    static {
        initCipher();
        DIRECTORY = File.separator + decode("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 10, (byte) (26 - Color.green(0))).intern()
                + File.separator + decode("", 6 - View.MeasureSpec.getMode(0), (byte) (8 - (android.os.Process.myTid() >> 22))).intern();
        int next = counter + 41;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // -- Functions ------------------------------------------

    public static void initCipher() { cipherTable = new char[]{}; cipherModulus = '\u0005'; }
    private int parseIntOrDefault(String message, int default_return_val) {
        int previous = lastCounter;
        int next = previous + 85;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
            if (message == null) {
                previous++;
                counter = previous % 128;
                return default_return_val;
            }
        } else if (message == null) {
            previous++;
            counter = previous % 128;
            return default_return_val;
        }

        try {
            return Integer.parseInt(message);
        } catch (Exception ex) {
            return default_return_val;
        }
    }
    public boolean contains(String key) {
        int current = counter;
        lastCounter = (current + 61) % 128;
        JSONObject object = data;
        if (object == null) {
            current += 87;
            lastCounter = current % 128;
            return false;
        }
        return object.has(key);
    }

    public void putInt(String key, int val) throws JSONException {
        putString(key, "" + val);
        int next = counter + 25;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    public int getInt(String key, int default_return_val) {
        int next = counter + 105;
        lastCounter = next % 128;
        int parity = next % 2;
        int i = parseIntOrDefault(getString(key),
                default_return_val);
        if (parity != 0) {
            int trap = 8 / 0;
        }
        lastCounter = (counter + 121) % 128;
        return i;
    }

    private String getString(String key) {
        if (data == null) {
            int next = counter + 53;
            lastCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }

        if (contains(key)) {
            try {
                return (String) data.get(key);
            } catch (JSONException ignored) {
                return null;
            }
        }

        int next = lastCounter + 17;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 81 / 0;
        }
        return null;
    }

    private void writeFile() throws IOException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            OutputStreamWriter writer = new OutputStreamWriter(fos);
            writer.write(data.toString());
            writer.close();
        } catch (Throwable e) {
            if (fos != null) {
                closeQuietly(fos);
            }
            throw e;
        }
        int next = lastCounter + 13;
        counter = next % 128;
        if (next % 2 == 0) {
            closeQuietly(fos);
            throw null;
        }
        closeQuietly(fos);
        lastCounter = (counter + 103) % 128;
    }

    public void flush() throws IOException {
        counter = (lastCounter + 107) % 128;
        if (data == null) {
            return;
        }
        writeFile();
        counter = (lastCounter + 67) % 128;
    }

    private String readFile() throws IOException {
        FileInputStream finput = null;
        String result;
        try {
            finput = new FileInputStream(filePath);
            InputStreamReader reader = new InputStreamReader(finput);
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            String t;
            for (; ; ) {
                t = bufferedReader.readLine();
                if (t == null) {
                    break;
                }

                lastCounter = (counter + 61) % 128;
                int length = -TextUtils.lastIndexOf("", '0', 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                stringBuilder.append(decode("", length, (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 105)).intern());
                stringBuilder.append(t);
            }
            reader.close();
            result = stringBuilder.toString();
        } catch (Throwable e) {
            if (finput != null) {
                closeQuietly(finput);
            }
            throw e;
        }
        closeQuietly(finput);
        int next = lastCounter + 25;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    private void putString(String key, String val) throws JSONException {
        lastCounter = (counter + 31) % 128;
        JSONObject object = data;
        if (object == null) {
            return;
        }
        object.put(key, val);
        lastCounter = (counter + 19) % 128;
    }

    public static void closeQuietly(Closeable closeable) {
        counter = (lastCounter + 13) % 128;
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
        int next = counter + 39;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 78 / 0;
        }
    }

    // -- Constructor ------------------------------------------

    public JsonStore(Context context, String fileName) {
        DirectoryCreator.ensureDirectory(context, DIRECTORY);
        this.filePath = context.getFilesDir().getAbsolutePath() + File.separator + DIRECTORY + File.separator + fileName;

        boolean exists = new File(filePath).exists();
        // Failures to read or parse leave the store without data.
        try {
            if (!exists) {
                data = new JSONObject(decode("", 1 + 1 - TextUtils.indexOf("", "", 0, 0), (byte) (111 + 3 - View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))).intern());
            } else {
                try {
                    data = new JSONObject(readFile());
                } catch (IOException ignored) {
                }
            }
        } catch (JSONException ignored) {
        }
    }

    // -- Decoding ------------------------------------------

    // Decodes an obfuscated string: character pairs are substituted through the table, then every char is XOR-masked.
    private static String decode(String str, int length, byte shift3) {
        final char [] chars = str!=null?str.toCharArray():null;
        int i;

        synchronized (ScratchStateD.lockD) {
            final char[] table = cipherTable;
            final char modulus = cipherModulus;
            final char[] multi = new char[length];

            if (length % 2 != 0) {
                i = length - 1;
                multi[i] = (char) (chars[i] - shift3);
            } else {
                i = length;
            }

            if (i > 1) {
                ScratchStateD.scratchC = 0;
                for (; ScratchStateD.scratchC<i;) {
                    ScratchStateD.scratchChar = chars[ScratchStateD.scratchC];
                    ScratchStateD.scratchF = chars[ScratchStateD.scratchC +1];
                    if (ScratchStateD.scratchChar == ScratchStateD.scratchF) {
                        multi[ScratchStateD.scratchC] = (char) (ScratchStateD.scratchChar - shift3);
                        multi[ScratchStateD.scratchC+1] = (char) (ScratchStateD.scratchF - shift3);
                    } else {
                        ScratchStateD.scratchB = ScratchStateD.scratchChar/modulus;
                        ScratchStateD.scratchA = ScratchStateD.scratchChar%modulus;
                        ScratchStateD.scratchD = ScratchStateD.scratchF /modulus;
                        ScratchStateD.scratchE = ScratchStateD.scratchF %modulus;
                        if (ScratchStateD.scratchA == ScratchStateD.scratchE) {
                            ScratchStateD.scratchB = (ScratchStateD.scratchB + modulus -1)%modulus;
                            ScratchStateD.scratchD = (ScratchStateD.scratchD + modulus -1)%modulus;
                            int first = ScratchStateD.scratchB*modulus+ScratchStateD.scratchA;
                            int second = ScratchStateD.scratchD *modulus+ScratchStateD.scratchE;
                            multi[ScratchStateD.scratchC] = table[first];
                            multi[ScratchStateD.scratchC +1] = table[second];
                        } else if (ScratchStateD.scratchB == ScratchStateD.scratchD) {
                            ScratchStateD.scratchA = (ScratchStateD.scratchA + modulus -1)%modulus;
                            ScratchStateD.scratchE = (ScratchStateD.scratchE + modulus -1)%modulus;
                            int first = ScratchStateD.scratchB*modulus+ScratchStateD.scratchA;
                            int second = ScratchStateD.scratchD *modulus+ScratchStateD.scratchE;
                            multi[ScratchStateD.scratchC] = table[first];
                            multi[ScratchStateD.scratchC +1] = table[second];
                        } else {
                            int first = ScratchStateD.scratchB*modulus+ScratchStateD.scratchE;
                            int second = ScratchStateD.scratchD *modulus+ScratchStateD.scratchA;
                            multi[ScratchStateD.scratchC] = table[first];
                            multi[ScratchStateD.scratchC +1] = table[second];
                        }
                    }
                    ScratchStateD.scratchC = ScratchStateD.scratchC + 2;
                }
            }

            for (int j=0;j<length;j++) { multi[j] = (char) (multi[j] ^ 0x359a); }
            return new String(multi);
        }
    }
}
