// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; the chart's
// description, which the app only switches off (the stand-in charts draw none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public Description() {
        super();
    }
}
