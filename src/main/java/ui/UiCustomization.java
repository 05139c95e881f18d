package ui;

import java.io.Serializable;

/** How the 3-D Secure challenge screens look; handed to them in their intent. The app sets no customisation. */
public class UiCustomization implements Serializable {
}
