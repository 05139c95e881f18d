package util.auth.activation;

import provisioning.SizeInfo;

/** The width and height of a card art image, as the gateway's image description gives them. */
public final class DisplaySize extends SizeInfo {
    private int width;
    private int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
