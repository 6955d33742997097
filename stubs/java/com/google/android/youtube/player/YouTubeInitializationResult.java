// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (no registry serves the
// API): the reason a player or thumbnail view could not start. The stand-in views always start.
package com.google.android.youtube.player;

/**
 * This enum has no constants, unlike the real enum, so no failure reason can be named.
 */
public enum YouTubeInitializationResult {
}
