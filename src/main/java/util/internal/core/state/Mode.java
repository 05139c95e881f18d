package util.internal.core.state;

public enum Mode {
    PRIMARY, SECONDARY;
}
