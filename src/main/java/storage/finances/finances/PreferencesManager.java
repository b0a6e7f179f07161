package storage.finances.finances;

/** The preferences manager that the network module provides; nothing reads members of it. */
public final class PreferencesManager {
}
