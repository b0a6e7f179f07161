/*
 * Stand-in for the AppLovin SDK and MAX, which no registry serves here: the members the app calls.
 * Nothing is shown; a load ends in the SDK's own failure callback with a no-fill error, posted to
 * the main looper.
 */
package com.applovin.impl.sdk.c;

/** A named setting of the SDK with its default value. */
public class b<T> {
    public final String name;
    public final T defaultValue;

    private b(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static <T> b<T> a(String name, T defaultValue) {
        return new b<>(name, defaultValue);
    }
}
