package config;

/**
 * The customer service (agent) web page. The server's start-up config replaces the default; the
 * pages append the user's details as query parameters.
 */
public class ApiConstants {
    /**
     * The host comes from the deam.api.host system property, with a fixed fallback when it is
     * unset.
     */
    public static String customerServiceUrl = System.getProperty("deam.api.host", "https://api.example") + "/app-api/agent?from=app";
}
