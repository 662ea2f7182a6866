/*
 * Returns ad slot identifiers stored in the shared PreferenceHelper, with one static getter per
 * preference key, and each getter falls back to an empty string so callers never receive null from
 * it.
 */
package app.support;

public class AdSpaces {
    public static String getAppIdAdSpace() {
        // The stored string is returned only when the key exists and its value reads non-null;
        // otherwise the result is "", so a key that was never saved gives "" rather than null.
        return PreferenceHelper.getInstance().contains("appidadspace") && PreferenceHelper.getInstance().getString("appidadspace") != null ? PreferenceHelper.getInstance().getString("appidadspace") : "";
    }

    /**
     * Same lookup as above, but for the cbadspace key; each of the getters below uses its own key
     * with the same fallback.
     */
    public static String getCbAdSpace() {
        return PreferenceHelper.getInstance().contains("cbadspace") && PreferenceHelper.getInstance().getString("cbadspace") != null ? PreferenceHelper.getInstance().getString("cbadspace") : "";
    }

    public static String getDkAdSpace() {
        return PreferenceHelper.getInstance().contains("dkadspace") && PreferenceHelper.getInstance().getString("dkadspace") != null ? PreferenceHelper.getInstance().getString("dkadspace") : "";
    }

    public static String getKspAdSpace() {
        return PreferenceHelper.getInstance().contains("kspadspace") && PreferenceHelper.getInstance().getString("kspadspace") != null ? PreferenceHelper.getInstance().getString("kspadspace") : "";
    }

    public static String getQdAdSpace() {
        return PreferenceHelper.getInstance().contains("qdadspace") && PreferenceHelper.getInstance().getString("qdadspace") != null ? PreferenceHelper.getInstance().getString("qdadspace") : "";
    }

    public static String getQjAdSpace() {
        return PreferenceHelper.getInstance().contains("qjadspace") && PreferenceHelper.getInstance().getString("qjadspace") != null ? PreferenceHelper.getInstance().getString("qjadspace") : "";
    }

    public static String getWzzqAdSpace() {
        return PreferenceHelper.getInstance().contains("wzzqadspace") && PreferenceHelper.getInstance().getString("wzzqadspace") != null ? PreferenceHelper.getInstance().getString("wzzqadspace") : "";
    }

    public static String getYysAdSpace() {
        return PreferenceHelper.getInstance().contains("yysadspace") && PreferenceHelper.getInstance().getString("yysadspace") != null ? PreferenceHelper.getInstance().getString("yysadspace") : "";
    }
    /**
     * The reward video slot.
     */
    public static String getRewardVideoCodeId() {
        // The reward video slot reuses the value under the kspadspace key, so changing that one
        // preference changes the results of both getters.
        return getKspAdSpace();
    }
}
