/*
 * Stand-in for the YouTube Android Player API, which no registry serves: only the members this
 * app calls, enough for its video screen to run. See README.md.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
