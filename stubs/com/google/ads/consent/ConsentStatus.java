/*
 * Stand-in for part of Google's consent SDK, which no registry here serves: only what
 * MainActivity calls, no network. See README.md.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
