/*
 * Carries a document's name and body for a node; the body is copied on both set and get.
 */
package util.comms.apdu;

public final class DocumentResponse extends ApiRequest {

    public void setName(final String pName) {
        name = pName;
    }

    public void setBody(final byte[] pBody) {
        body = pBody.clone();
    }

    private String name;
    public String getName() {
        return name;
    }

    private byte[] body;
    /**
     * Throws NullPointerException if setBody was never called.
     */
    public byte[] getBody() {
        return body.clone();
    }

    public DocumentResponse(int nodeId) {
        super(nodeId);
    }
}
