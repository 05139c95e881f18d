package util.lock;

/** How a secure-session request looks up its card. */
public enum RequestOptions {
    DEFAULT
}
