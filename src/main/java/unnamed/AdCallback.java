/*
 * Lets a caller hand over the work that continues after the interstitial step.
 */
package unnamed;

/**
 * Told when the interstitial step is over, whether or not an ad was shown.
 */
public interface AdCallback {
    void onFinished();
}
