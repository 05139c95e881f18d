package util.cipher.stream;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import sink.StreamSink;

import java.util.ArrayList;
import java.util.List;

import util.cipher.keys.ByteWriter;
import util.cipher.keys.RandomKeys;
import util.collect.RuntimeMethodMarker;
import util.h.xy.wrap.Logger2;
import app.util.codec.LockStateC;

public class CipherSink implements StreamSink {
    private static long stringKey = 2414916109626361589L;
    
    private static int branchState = 1;
    
    private static int branchSeed;
    
    private transient ByteWriter output;
    
    private transient List<Byte> バッファ;
    
    public CipherSink(ByteWriter output) {
        if (output == null)
            throw new IllegalArgumentException(decode("",
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9613).intern());
        this.output = output;
        バッファ = new ArrayList<Byte>();
    }
    
    private void append(byte b) {
        branchState = (branchSeed + 49) % 128;
        バッファ.add(b);
        branchState = (branchSeed + 97) % 128;
    }
    
    @RuntimeMethodMarker
    private void clearBuffer() {
        バッファ.clear();
        バッファ = new ArrayList<Byte>();
        branchSeed = (branchState + 99) % 128;
    }
    
    // Encrypts and writes out the buffered bytes, then empties the buffer.
    @RuntimeMethodMarker
    private void flush() {
        int next = branchState + 51;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            バッファ.isEmpty();
            throw null;
        }
        if (バッファ.isEmpty())
            throw new IllegalArgumentException(decode("",
                    TextUtils.getOffsetBefore("", 0) + 9613).intern());
        byte[] arr = new byte[バッファ.size()];
        int index = 0;
        for (byte b : バッファ)
            arr[index++] = b;
        
        it_is_not_supported(arr);
        clearBuffer();
        int after = branchState + 75;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            int trap = 76 / 0;
        }
    }
    
    // Decodes an obfuscated string constant.
    private static String decode(String s, int key) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (LockStateC.lock) {
            LockStateC.key = key;
            char[] decoded = new char[chars.length];
            LockStateC.index = 0;
            while (true) {
                int position = LockStateC.index;
                if (position >= chars.length) {
                    return new String(decoded);
                }
                decoded[position] = (char) (chars[position] ^ LockStateC.key * position ^ stringKey);
                LockStateC.index++;
            }
        }
    }
    
    private CipherSink() {
    }
    
    @RuntimeMethodMarker
    private void it_is_not_supported(byte... buffer) {
        branchSeed = (branchState + 5) % 128;
        byte[] encrypted = new byte[buffer.length];
        byte[] rand = RandomKeys.createKey();
        int ind = 0;
        for (byte b : buffer) {
            encrypted[ind] = (byte) (b ^ rand[ind % rand.length]);
            ind++;
        }
        String tag = decode("", 48091 - View.MeasureSpec.getSize(0)).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger2.log(tag, decode("",
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56080).intern());
        output.write(encrypted);
        branchState = (branchSeed + 93) % 128;
    }
    
    @Override
    @RuntimeMethodMarker
    public void finish() {
        int next = branchSeed + 125;
        branchState = next % 128;
        String tag;
        String message;
        if (next % 2 == 0) {
            tag = decode("", 36847 >> TextUtils.getTrimmedLength("")).intern();
            message = decode("", 21973 % Color.red(1));
        } else {
            tag = decode("", TextUtils.getTrimmedLength("") + 36847).intern();
            message = decode("", 28513 - Color.red(0));
        }
        Logger2.log(tag, message.intern());
        flush();
    }
    
    @Override
    @RuntimeMethodMarker
    public void input(byte b) {
        int next = branchState + 87;
        branchSeed = next % 128;
        String tag;
        int messageKey;
        if (next % 2 != 0) {
            tag = decode("", Color.red(0) * 36847).intern();
            messageKey = 14940 >>> ViewConfiguration.getWindowTouchSlop() - 119;
        } else {
            tag = decode("", 36847 - Color.red(0)).intern();
            messageKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 24749;
        }
        Logger2.log(tag, decode("", messageKey).intern());
        append(b);
    }
    
    @RuntimeMethodMarker
    public void reset() {
        branchSeed = (branchState + 105) % 128;
        Logger2.log(decode("",
                36847 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 38431)
                        .intern());
        clearBuffer();
        int next = branchState + 11;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 71 / 0;
        }
    }
}
