/*
 * Outcome for one permission name: granted, denied, or not a name the platform declares.
 */
package app.finances.fund;

public enum PermissionState {
    GRANTED,
    DENIED,
    NOT_FOUND
}
