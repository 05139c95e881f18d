package app.animation;

import text.PlatformTextOptions;

public abstract class Defaults {
    /**
     * One shared instance built with false, returned to every caller.
     */
    public static final PlatformTextOptions instance = new PlatformTextOptions(false);

    public static final PlatformTextOptions getInstance() {
        return instance;
    }
}
