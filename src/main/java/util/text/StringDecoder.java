package util.text;

/**
 * The SDK's table of hidden strings. The table is filled by the SDK's string decoder, which is not
 * in the repo; its entries stay unset here.
 */
public final class StringDecoder {
    public static String lookupStr10;
    public static String lookupStr11;
    public static String lookupStr12;
    public static String lookupStr13;
    public static String lookupStr14;
    public static String lookupStr15;
    public static String lookupStr16;

    private StringDecoder() {
    }
}
