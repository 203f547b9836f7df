/*
 * Stand-in for part of Google's consent SDK, which no registry here serves: only what
 * MainActivity calls, no network. See README.md.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
