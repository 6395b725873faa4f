// Stand-in for the AppLovin SDK entry point: one instance per process, initialised on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxStandIn;

public class AppLovinSdk {
    /**
     * A fixed text, unlike the library's release version string.
     */
    public static final String VERSION = "stand-in";

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinSdkSettings settings;
    private String sdkKey;
    private String mediationProvider;
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk(Context context, AppLovinSdkSettings settings) {
        this.context = context.getApplicationContext();
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context, new AppLovinSdkSettings(context));
        }
        return instance;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context, settings);
        }
        instance.sdkKey = sdkKey;
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        sdkKey = config.getSdkKey();
        mediationProvider = config.getMediationProvider();
        initializeSdk(listener);
    }

    /**
     * Posts the callback at once with a configuration built from the device locale, where the
     * library fetches its configuration from AppLovin's servers.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        if (sdkKey == null || sdkKey.isEmpty()) {
            throw new IllegalStateException("No SDK key");
        }
        MaxStandIn.post(() -> {
            configuration = new AppLovinSdkConfiguration(context);
            if (settings.isVerboseLoggingEnabled()) {
                Log.i("AppLovinSdk", "initialized, mediation " + mediationProvider);
            }
            if (listener != null) {
                listener.onSdkInitialized(configuration);
            }
        });
    }

    /** The configuration learned at initialisation; null before. */
    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Only writes a log line; the library opens its mediation debugger screen.
     */
    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "mediation debugger: " + mediationProvider + " " + VERSION);
    }
}
