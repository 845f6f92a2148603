package com.cylavo.dartNinja;

import android.app.Application;

/**
 * <p>Class to represent main Application.</p>
 * <p/>
 * <p>This application is necessary to initialize/destroy ScoreLoop
 * integration while entire application runs.</p>
 */
public class MainApp extends Application {
    /**
     * <p>Method is called, when application launches
     * within handset.</p>
     *
     * <p>Initializes ScoreLoop.</p>
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialised at application level so the Scoreloop singleton exists before any activity
        // submits scores with messages 32 or 33.
        com.scoreloop.client.android.ui.ScoreloopManagerSingleton.init(this);
    }

    /**
     * <p>Method is called, when application terminates
     * within handset.</p>
     *
     * <p>Stops ScoreLoop.</p>
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Matches the init in onCreate.
        com.scoreloop.client.android.ui.ScoreloopManagerSingleton.destroy();
    }
}
