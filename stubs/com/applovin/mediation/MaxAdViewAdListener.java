/* Stand-in for the AppLovin ad SDK, which no registry here serves: it serves no ads. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
