/*
 * Stand-in for ExoPlayer's Format, which no registry serves here: the renamed member the app calls.
 */
package com.google.android.exoplayer2;

/** A media format; the builder keeps the number it is given. */
public final class Format {
    public static final class Builder {
        public int value;

        public Builder finances(int value) {
            this.value = value;
            return this;
        }
    }
}
