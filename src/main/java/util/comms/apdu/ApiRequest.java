package util.comms.apdu;

import java.util.Map;

/**
 * Base of the mobile gateway's request and response messages: the node (path) the message is
 * addressed to, whether its payload travels encrypted, its signed body and parameters, and the
 * status the gateway answered with.
 */
public class ApiRequest {

    /** How the payload travels: as it is, or encrypted for the secure channel. */
    public enum Kind {
        STANDARD,
        ENCRYPTED
    }

    private final int path;
    private Kind kind = Kind.STANDARD;
    private byte[] signature;
    private byte[] body;
    private long timestamp;
    private Map<String, String> params;
    private int statusCode;
    private int subCode;
    private String message;
    private String detail;
    private Map details;
    private Throwable cause;

    public ApiRequest(int path) {
        this.path = path;
    }

    public int getPath() {
        return path;
    }

    public Kind getKind() {
        return kind;
    }

    public void setKind(Kind kind) {
        this.kind = kind;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public Map getDetails() {
        return details;
    }

    public Throwable getCause() {
        return cause;
    }
}
