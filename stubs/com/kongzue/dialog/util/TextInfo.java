// Stand-in for kongzue DialogV3's TextInfo (com.kongzue.dialog.util.TextInfo, not served): the text
// style of a dialog part; the callers set only its gravity.
package com.kongzue.dialog.util;

public class TextInfo {
    private int gravity = -1;

    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getGravity() {
        return gravity;
    }
}
