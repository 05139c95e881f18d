/*
 * Holds a text value for a node's request, stored and returned as given; the text stays null until
 * setText is called.
 */
package util.comms.apdu;

import util.collect.RuntimeMethodMarker;

public class TextResponse extends ApiRequest {

    public TextResponse(int nodeId) {
        super(nodeId);
    }

    private String text;
    @RuntimeMethodMarker
    public void setText(String text) {
        this.text = text;
    }

    @RuntimeMethodMarker
    public String getText() {
        return text;
    }
}
