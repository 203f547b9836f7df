/*
 * Stand-in for part of Google's consent SDK, which no registry here serves: only what
 * MainActivity calls, no network. See README.md.
 */
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
