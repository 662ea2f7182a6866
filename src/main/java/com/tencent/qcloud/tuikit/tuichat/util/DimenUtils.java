package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;

/**
 * dp to pixel conversion for the chat module's views.
 */
public class DimenUtils {

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 80 dp at density 2.75 gives 220 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
