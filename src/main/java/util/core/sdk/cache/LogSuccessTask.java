/*
 * Logs a warning with a decoded tag and message, then releases the helper through
 * SessionHelper.release. Both strings come from decodeCipher, which runs under CharStateC.lockRc.
 * It keeps its loop index and last generated value in CharStateC's shared fields, so concurrent
 * callers must share that lock.
 */
package util.core.sdk.cache;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import callbacks.ResultCallback;
import app.util.codec.CharStateC;
import util.h.xy.wrap.Logger2;
import wallet.SignResult;

final class LogSuccessTask implements Runnable
{
   final SessionHelper helper;
   ResultCallback callback;
   
   public LogSuccessTask(SessionHelper helper, ResultCallback callback)
   {
      this.helper = helper;
   }

   public void run()
   {
      scratchStateC=(scratchStateJ+49)%128;
      Logger2.w(decodeCipher(TextUtils.getTrimmedLength(""), "", (char)(10454-Long.signum(ViewConfiguration.getZoomControlsTimeout())), "\0\0\0\0", "").intern(),decodeCipher(TextUtils.indexOf("",""), "", (char)(Long.signum(ExpandableListView.getPackedPositionForGroup(0))+34707), "\0\0\0\0", "").intern());
      SignResult result=SignResult.SUCCESS;
      SessionHelper.release(helper);
      throw null;
   }
   private static int scratchStateC=1;
   private static int scratchStateJ;
   private static int xorMask;
   private static char scratchK='\u9B13';
   private static long scratchJ;

   // Runs a small keyed generator over the input and XORs its output into each char.
   private static String decodeCipher(int P,String Q,char Z,String J,String M) {
      char[] E=(M!=null?(M.toCharArray()):(char[])(null));
      char[] B=(J!=null?(J.toCharArray()):(char[])(null));
      char[] W=(Q!=null?(Q.toCharArray()):(char[])(null));
      synchronized(CharStateC.lockRc) {
         // Working copies leave the caller's arrays untouched. M seeds four state words and J four
         // carry words, so both need at least four chars. Z perturbs the first state word and P
         // the third carry word.
         char[] scratchR=E.clone();
         char[] scratchO=B.clone();
         scratchR[0]^=Z;
         scratchO[2]=(char)(scratchO[2]+P);
         int scratchL=W.length;
         char[] scratchH=new char[scratchL];
         for(CharStateC.indexRc=0;CharStateC.indexRc<scratchL;CharStateC.indexRc++) {
            int scratchV=(CharStateC.indexRc+2)%4;
            int scratchN=(CharStateC.indexRc+3)%4;
            // Each step multiplies a state word by 32718, adds a carry and keeps the remainder
            // modulo 65535. For example, state 1 with carry 2 gives (32718+2)%65535=32720. The
            // quotient becomes the next carry.
            CharStateC.scratchV=(char)((scratchR[CharStateC.indexRc%4]*32718+scratchO[scratchV])%65535);
            scratchO[scratchN]=(char)((scratchR[scratchN]*32718+scratchO[scratchV])/65535);
            scratchR[scratchN]=CharStateC.scratchV;
            // The output is as long as Q. Each char depends only on its own input char and the
            // generator value at that index.
            scratchH[CharStateC.indexRc]=(char)(W[CharStateC.indexRc]^(CharStateC.scratchV^scratchJ^xorMask^scratchK));
         }
         return new String(scratchH);
      }
   }
}
