/* Stand-in for the AppLovin ad SDK, which no registry here serves: it serves no ads. */
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
