// Replacement for the androidWheelView library's listener (com.weigan.loopview): told the index
// of the item that the wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
