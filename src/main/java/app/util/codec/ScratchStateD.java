package app.util.codec;

public class ScratchStateD {
    public static final Object lockD = new Object();

    public static int scratchA;
    public static int scratchB;
    public static int scratchC;
    public static int scratchD;
    public static int scratchE;
    public static char scratchChar;
    public static char scratchF;
}
