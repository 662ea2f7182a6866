package com.jaltatec.deam.data.bean;

/**
 * Welfare activity info: today's sign-in, the coin balance (in hundredths) and the counts of the
 * games and ad views left or done today.
 */
public class ActivityInfoBean {
    public boolean todaySign;
    /**
     * In hundredths: 1250 means 12.50 coins.
     */
    public int coin;
    public int shakeTreeCount;
    public int mealAllowanceZcCount;
    public int mealAllowanceWcCount;
    public int mealAllowanceXwcCount;
    public int mealAllowanceWancCount;
    public int mealAllowanceXyCount;
    public int scratchCardCount;
    public int prizeDrawCount;
    public int dividePoolCount;
    public int adVideoViewCount;
}
