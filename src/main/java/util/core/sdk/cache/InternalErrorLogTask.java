/*
 * Reports an internal component failure. An ErrorReport tagged SignResult.INTERNAL_ERROR gets a
 * decoded prefix joined with the exception's message, and a warning is logged through Logger2.
 * Every text piece comes from decodeChars, which reads the static char table under
 * LockStateR.lockR and uses its shared counter as the position.
 */
package util.core.sdk.cache;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import callbacks.ResultCallback;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import app.util.codec.LockStateR;
import util.codec5.ErrorReport;
import util.h.xy.wrap.Logger2;
import wallet.SignResult;

final class InternalErrorLogTask implements Runnable
{
   final SessionHelper helper;
   final InternalComponentException error;
   ResultCallback callback;
   
   public InternalErrorLogTask (SessionHelper helper, InternalComponentException error, ResultCallback callback)
   {
      this.helper = helper;
      this.error = error;
   }

   public void run ()
   {
      new ErrorReport<>(SignResult.INTERNAL_ERROR, decodeChars(View.resolveSize(0,0),(char)(ImageFormat.getBitsPerPixel(0)+1),28-TextUtils.getOffsetBefore("",0)).intern()+error.getMessage());
      Logger2.w(decodeChars(28-(ViewConfiguration.getLongPressTimeout()>>16),(char)(34155-(ViewConfiguration.getScrollBarFadeDuration()>>16)),TextUtils.indexOf("","",0)+4).intern(), decodeChars(32-Color.blue(0),(char)(1-Long.signum(SystemClock.elapsedRealtime())),TextUtils.indexOf("",'0',0)+19).intern());
      throw null;
   }
   private static char[] scratchB=new char[]{};
   private static long scratchC=5518510668805648209L;
   private static int scratchStateB=1;
   private static int scratchStateA;

   // XORs a slice of the char table with a position-dependent key.
   private static String decodeChars(int scratchI,char scratchJ,int scratchG) {
      synchronized(LockStateR.lockR) {
         // The third argument is the output length. Start plus length must stay within the table.
         char[] B=new char[scratchG];
         for(LockStateR.counterR=0;LockStateR.counterR<scratchG;LockStateR.counterR++) {
            // Each char is table[start+i] XOR i times the 64-bit key XOR the char argument, cut to
            // 16 bits. At i=0 the key term drops out, so the first char is just table[start] XOR
            // J.
            B[LockStateR.counterR]=(char)(scratchB[scratchI+LockStateR.counterR]^LockStateR.counterR*scratchC^scratchJ);
         }
         return new String(B);
      }
   }
}
