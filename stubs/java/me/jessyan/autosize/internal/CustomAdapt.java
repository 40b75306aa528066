// Stand-in for AndroidAutoSize (me.jessyan.autosize): a screen that picks its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /**
     * True when getSizeInDp is the design width, false when it is the design height.
     */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
