package result;

/** The outcome of one step of verifying a payment: whether it succeeded, its value, or why it failed. */
public interface PaymentResult<T> {
    boolean isSuccessful();

    T getResult();

    String getErrorMessage();
}
