/*
 * Stand-in for the YouTube Android Player API, which no registry serves: only the members this
 * app calls, enough for its video screen to run. See README.md.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class YouTubeStandalonePlayer {

    /**
     * An intent that views the video's page, for whichever app handles it.
     */
    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }
}
