/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package consent.check.finances.salary;

public class FormLoadError extends elevate.check.finances.salary.FormError {
    public FormLoadError(int errorCode, String message) {
        super(errorCode, message);
    }
}
