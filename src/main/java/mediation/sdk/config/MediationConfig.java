package mediation.sdk.config;

/** The mediation server's URL, as the adapter's "mediation_url" param sets it. */
public final class MediationConfig {
    public static String url;
}
