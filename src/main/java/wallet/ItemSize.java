package wallet;

/** The callback a set of {@link Credentials2} was issued with. */
public interface ItemSize {
}
