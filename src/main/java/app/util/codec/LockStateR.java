package app.util.codec;

public class LockStateR {
    public static final Object lockR = new Object();
    public static int counterR;
}
