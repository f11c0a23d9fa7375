package mediation.sdk.config;

/** Whether mediation runs against a local setup, as the adapter's "local" param says. */
public final class LocalConfig {
    public static boolean isLocal;
}
