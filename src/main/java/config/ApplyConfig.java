package config;

/**
 * The label of the apply button on job rows and job details. HomeActivity replaces it with the
 * server's "applyButtonText" setting once the app configuration arrives.
 */
public class ApplyConfig {
    /**
     * Screens drawn before the app configuration arrives show this default.
     */
    public static String applyButtonText = "立即报名";
}
