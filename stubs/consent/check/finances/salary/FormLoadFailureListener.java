/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package consent.check.finances.salary;

public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(FormLoadError error);
}
