/* Stand-in for the AppTracker ad SDK, which no registry here serves: it serves no ads. */
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

public final class AppTracker {
    private static AppModuleListener listener;

    private AppTracker() {
    }

    public static void setModuleListener(AppModuleListener moduleListener) {
        listener = moduleListener;
    }

    public static void startSession(Context context, String apiKey) {
    }

    /** No ad is ever ready. */
    public static boolean isAdReady(String location) {
        return false;
    }

    public static void destroyModule() {
    }

    public static void loadModuleToCache(Context context, String location) {
        fail(location, true);
    }

    /**
     * Every load fails at once in this stub, while the real SDK fetches an ad and can report it
     * loaded or cached.
     */
    public static void loadModule(Context context, String location) {
        fail(location, false);
    }

    private static void fail(String location, boolean isCache) {
        if (listener != null) {
            listener.onModuleFailed(location, "No ad: ad service stand-in", isCache);
        }
    }
}
