/*
 * Stand-in for the StartApp SDK, which no registry serves here: the members the app calls.
 */
package com.startapp.sdk.ads.splash;

/**
 * Every setter ignores its argument, unlike StartApp's.
 */
public class SplashConfig {
    public enum Theme {
        SKY
    }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setLogo(int drawable) {
        return this;
    }

    public SplashConfig setAppName(String name) {
        return this;
    }
}
