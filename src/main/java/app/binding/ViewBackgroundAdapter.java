package app.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The shape background the binding classes set from their layout attributes, in the argument order
 * they pass: a[0] shape (GradientDrawable.RECTANGLE ...), a[1] solid colour (null: none), a[2]
 * stroke colour, a[3] stroke width, a[4]/a[5] stroke dash width/gap, a[6] corner radius, a[7..10]
 * top-left, bottom-left, top-right, bottom-right radius (used instead of a[6] when any is set),
 * a[11..13] gradient start/centre/end colour (null: none, a gradient replaces the solid colour),
 * a[14] gradient angle. Sizes are in dp. The further arguments (per-state variants) are all unset
 * in this app and not read.
 */
public class ViewBackgroundAdapter {

    /**
     * a must hold at least 15 entries, and every non-null entry must be a Number, or the cast
     * throws ClassCastException.
     */
    public static void setViewBackground(View view, Object... a) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(intOf(a[0]));
        // A gradient needs both its start and end colour; with only one of them set, the solid
        // colour a[1] is used.
        if (a[11] != null && a[13] != null) {
            drawable.setOrientation(orientation(intOf(a[14])));
            // The centre colour is optional; without it the gradient has two stops.
            drawable.setColors(a[12] != null
                    ? new int[]{intOf(a[11]), intOf(a[12]), intOf(a[13])}
                    : new int[]{intOf(a[11]), intOf(a[13])});
        } else if (a[1] != null) {
            drawable.setColor(intOf(a[1]));
        }
        float strokeWidth = floatOf(a[3]);
        if (strokeWidth > 0) {
            // The width is rounded to whole pixels, e.g. 1.5dp at density 2 gives 3px, while the
            // dash sizes stay fractional; a zero dash width draws a solid line.
            drawable.setStroke(Math.round(strokeWidth * density), intOf(a[2]),
                    floatOf(a[4]) * density, floatOf(a[5]) * density);
        }
        float topLeft = floatOf(a[7]) * density;
        float bottomLeft = floatOf(a[8]) * density;
        float topRight = floatOf(a[9]) * density;
        float bottomRight = floatOf(a[10]) * density;
        if (topLeft > 0 || bottomLeft > 0 || topRight > 0 || bottomRight > 0) {
            // Two values (x, y) per corner, clockwise from top-left; a corner left unset stays
            // square.
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
        } else {
            drawable.setCornerRadius(floatOf(a[6]) * density);
        }
        view.setBackground(drawable);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        // Negative angles are brought into 0..359 as well: -90 becomes 270. Angles off the 45°
        // steps fall back to LEFT_RIGHT, as 0 does.
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /**
     * null reads as 0, so a missing shape gives RECTANGLE (0).
     */
    private static int intOf(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    private static float floatOf(Object value) {
        return value == null ? 0f : ((Number) value).floatValue();
    }
}
