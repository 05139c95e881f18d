package util.core.runtime.callback;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.sun.jna.Pointer;

import app.util.codec.LockStateRd;
import util.h.xy.observable.AppContext;

public final class SecureSettingCallback implements TwoPointerCallback {

  @Override
  public int callback(Pointer buffer, Pointer length) {
    Context appContext = AppContext.getInstance().getAppContext();
       byte[] dev = Settings.Secure.getString(appContext.getContentResolver(),
           decodeString(null, TextUtils.getCapsMode("", 0, 0) + 127, null,
           "").intern()).getBytes();

    int max = length.getInt(0);
    length.setInt(0, dev.length);
    if (max == 0) {
      return 1;
    } else {
      buffer.write(0, dev, 0, dev.length);
      return 0;
    }
  }
    private static boolean useStringFlag = true;
    private static boolean useBytesFlag = true;
    private static char[] decodeTable = {};
    private static int decodeOffset = 216;

    // Decodes an obfuscated string constant.
     private static String decodeString(int[] codes, int shift, String text, String encoded){
         String decoded;
    try {
     byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
     char[] chars = text != null ? text.toCharArray() : null;
    synchronized (LockStateRd.lockRd){
     char[] table = decodeTable;
     int offset = decodeOffset;
    if(useBytesFlag){
    LockStateRd.counterRd = bytes.length;
    char[] result = new char[LockStateRd.counterRd];
    LockStateRd.indexRd = 0;
    while (LockStateRd.indexRd < LockStateRd.counterRd){
    result[LockStateRd.indexRd] = (char)(table[bytes[LockStateRd.counterRd-1-LockStateRd.indexRd]+shift]-offset);
    LockStateRd.indexRd++;
    }
    decoded = new String(result);
    } else if(useStringFlag){
    LockStateRd.counterRd = chars.length;
    char[] result = new char[LockStateRd.counterRd];
    LockStateRd.indexRd = 0;
    while (LockStateRd.indexRd < LockStateRd.counterRd){
    result[LockStateRd.indexRd] = (char)(table[chars[LockStateRd.counterRd-1-LockStateRd.indexRd]-shift]-offset);
    LockStateRd.indexRd++;
    }
    decoded = new String(result);
    } else {
    LockStateRd.counterRd = codes.length;
    char[] result = new char[LockStateRd.counterRd];
    LockStateRd.indexRd = 0;
    while (LockStateRd.indexRd < LockStateRd.counterRd){
    result[LockStateRd.indexRd] = (char)(table[codes[LockStateRd.counterRd-1-LockStateRd.indexRd]-shift]-offset);
    LockStateRd.indexRd++;
    }
    decoded = new String(result);
    }
    }
    } catch(Throwable thrown) {
    
        throw sneakyThrow(thrown);
    
    }
    return decoded;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
