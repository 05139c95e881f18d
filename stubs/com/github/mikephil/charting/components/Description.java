// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: the
// classes the app configures and subclasses, holding their settings; nothing is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
