package app.data.store;

/**
 * The display form of a bank card's number: the last four digits behind a mask.
 */
final class AuthState {
    private final String lastFour;

    private AuthState(String lastFour) {
        this.lastFour = lastFour;
    }

    static AuthState fromCardNumber(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("[^0-9]", "");
        return new AuthState(digits.length() > 4 ? digits.substring(digits.length() - 4) : digits);
    }

    @Override
    public String toString() {
        return "\u2022\u2022\u2022\u2022 " + lastFour;
    }
}
