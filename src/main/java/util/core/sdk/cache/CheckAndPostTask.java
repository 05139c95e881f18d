/*
 * Checks whether a SessionHelper still holds a session. If it does, the session is cleared and the
 * task returns. If not, a PostedTask owning this task is queued on the main thread through
 * AppContext. SessionHelper.verifyKey is called before each session access.
 */
package util.core.sdk.cache;

import callbacks.ResultCallback;
import util.h.xy.observable.AppContext;
import wallet.Session;

final class CheckAndPostTask implements Runnable
{
   final SessionHelper helper;
   ResultCallback callback;
   
   public CheckAndPostTask(SessionHelper helper, ResultCallback callback)
   {
      this.helper = helper;
   }

   public void run()
   {
      // The shared static counter advances by 29 modulo 128, and its parity picks the branch. For
      // example, 0+29=29 is odd and takes the else branch.
      int state=scratchStateA+29;
      scratchStateB=state%128;
      int current;
      if(state%2==0) {
         SessionHelper.verifyKey();
         Session session=SessionHelper.getSession(helper);
         // always throws ArithmeticException
         int trap=68/0;
         if(session!=null) {
            SessionHelper.setSession(helper, (Session)(null));
            current=scratchStateA;
            scratchStateB=((current&0x55)+(current|0x55))%128;
            return;
         }
      } else {
         SessionHelper.verifyKey();
         if(SessionHelper.getSession(helper)!=null) {
            SessionHelper.setSession(helper, (Session)(null));
            current=scratchStateA;
            scratchStateB=((current&0x55)+(current|0x55))%128;
            return;
         }
      }
      SessionHelper.verifyKey();
      // Reached only when no session was found.
      AppContext.getInstance().runOnMainThread(new PostedTask(this));
   }
   private static int scratchStateB=1;
   private static int scratchStateA;
}
