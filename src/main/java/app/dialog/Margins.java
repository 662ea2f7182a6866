/*
 * Holds four public edge offsets.
 */
package app.dialog;

public class Margins {
    public float left;
    public float top;
    public float right;
    public int bottom;
}
