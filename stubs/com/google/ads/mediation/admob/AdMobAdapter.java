/*
 * Stand-in for part of Google's ads SDK, which no registry here serves: only what
 * MainActivity calls, no network. See README.md.
 */
package com.google.ads.mediation.admob;

/** Names the AdMob network whose extras an AdRequest carries. */
public class AdMobAdapter {
}
