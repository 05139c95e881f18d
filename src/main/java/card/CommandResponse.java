package card;

/** The answer of a secure-session command. */
public class CommandResponse {
}
