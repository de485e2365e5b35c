// Stand-in for the feature-flag SDK's client (a service that can't be had here), in Java so that the
// static E may be null as the provider tests it. It makes no network call.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;
import java.util.Map;

public final class LDClient {
    public static Map<String, LDClient> E;
    public static ig.b_2 F;
    public static L.C0_2 G;
    public static final Object H = new Object();
    private static gf.Logger logger;

    public final ClientStarter C = new ClientStarter();
    public final EventProcessor B;

    public LDClient(d_2 platformState, Ef.e_2 components, f_2 flagStore, K_2 environmentStore, LDContext context,
            LDConfig config, String mobileKey, String name) throws LaunchDarklyException {
        if (mobileKey.isBlank()) {
            throw new LaunchDarklyException("Mobile key must not be blank");
        }
        B = new EventProcessor(new EventQueue(config.getEvents().getA(), logger));
    }

    /** Makes the SDK logger from the config's LogAdapter and keeps it. */
    public static gf.Logger t(LDConfig config) {
        logger = new gf.Logger(new gf.a_2(config.getLogAdapter()));
        return logger;
    }

    public static gf.Logger k() {
        return logger;
    }
}
