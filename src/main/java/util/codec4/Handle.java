package util.codec4;

/** A reference to a key or object that a slot ({@link SlotBase}) holds; slots keep it as given. */
public class Handle {
}
