/*
 * Static data binding adapters that set a plain View's background color from a user sex code or a
 * password flag. Each method checks the view for null and then writes one of two colors, with no
 * shared state.
 */
package app.binding;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapters {

    /**
     * Sex code 1 gets 0xffffabc5 and any other value 0xffedeeed, the pair bindSexTextColor uses
     * for text.
     */
    @BindingAdapter(requireAll = false, value = "sexViewNColor")
    public static void bindSexViewNColor(View view, int userSex) {
        if (view != null) {
            if (userSex == 1) {
                view.setBackgroundColor(0xffffabc5);
            } else {
                view.setBackgroundColor(0xffedeeed);
            }
        }
    }

    /**
     * Same mapping as bindSexViewNColor, under its own attribute name.
     */
    @BindingAdapter(requireAll = false, value = "sexViewUColor")
    public static void bindSexViewUColor(View view, int userSex) {
        if (view != null) {
            if (userSex == 1) {
                view.setBackgroundColor(0xffffabc5);
            } else {
                view.setBackgroundColor(0xffedeeed);
            }
        }
    }

    /**
     * True uses the same color as the true case of bindPasswordStyle; false uses a different color
     * from that adapter's false case.
     */
    @BindingAdapter(requireAll = false, value = {"viewPasswrod"})
    public static void bindPasswordViewBackground(View view, boolean Passwrod) {
        if (null != view) {
            if (Passwrod) {
                view.setBackgroundColor(Color.parseColor("#D3F366"));
            } else {
                view.setBackgroundColor(Color.parseColor("#DFF6EC"));
            }

        }
    }
}
