package util.lock;

/** The parameters of a secure-session access-mode change. */
public final class RequestParams {
}
