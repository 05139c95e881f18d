/*
 * loadSession asks AppContext's singleton for its session and returns null whether or not one
 * exists, updating the mod-128 counters sA and sB along the way.
 */
package util.text;

import util.h.xy.observable.AppContext;

public class StateHelper
{
    private static final String EMPTY_TEXT = "";
    private static int sA = 1;
    private static int sB = 0;

    static
    {
        int j3 = ((sA | 27) << 1) - (sA ^ 27);
        sB = j3 % 128;
        if (j3 % 2 != 0)
        {
            int j4 = 53 / 0;
        }
    }

    public static String loadSession()
    {
        int j2 = (sB ^ 95) + ((sB & 95) << 1);
        sA = j2 % 128;
        if (j2 % 2 == 0)
        {
            AppContext.getInstance().getSession();
            throw null;
        }
        // The null check only decides which counter update runs; neither path returns the session.
        if (AppContext.getInstance().getSession() == null)
        {
            sA = ((sB ^ 19) + ((sB & 19) << 1)) % 128;
            return null;
        }
        sB = (sA + 69) % 128;
        return null;
    }

}
