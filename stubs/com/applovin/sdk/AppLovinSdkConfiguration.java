// Stand-in for AppLovin's AppLovinSdkConfiguration: the consent geography, taken from the device's country.
package com.applovin.sdk;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class AppLovinSdkConfiguration {
    public enum ConsentFlowUserGeography { UNKNOWN, GDPR, OTHER }

    private static final List<String> GDPR_COUNTRIES = Arrays.asList(("AT BE BG HR CY CZ DK EE FI FR DE GR HU IE IT LV LT LU MT NL "
            + "PL PT RO SK SI ES SE IS LI NO GB CH").split(" "));

    private final ConsentFlowUserGeography geography;

    /**
     * Guesses the geography from the first locale's country; the library gets it from AppLovin's
     * servers.
     */
    AppLovinSdkConfiguration(Context context) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        geography = country.isEmpty() ? ConsentFlowUserGeography.UNKNOWN
                : GDPR_COUNTRIES.contains(country) ? ConsentFlowUserGeography.GDPR : ConsentFlowUserGeography.OTHER;
    }

    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return geography;
    }
}
