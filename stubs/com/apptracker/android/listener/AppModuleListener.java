/* Stand-in for the AppTracker ad SDK, which no registry here serves: it serves no ads. */
package com.apptracker.android.listener;

public interface AppModuleListener {
    void onModuleLoaded(String location);

    void onModuleFailed(String location, String error, boolean isCache);

    void onModuleCached(String location);

    void onModuleClicked(String location);

    void onModuleClosed(String location);

    void onMediaFinished(boolean viewCompleted);
}
