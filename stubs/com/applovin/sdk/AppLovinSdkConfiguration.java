/* Stand-in for the AppLovin ad SDK, which no registry here serves: it serves no ads. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
