package app.fund.fund.ads;

import java.security.SecureRandom;

/** The ads' shared source of random numbers. */
public final class RandomSource {
    public static final SecureRandom random = new SecureRandom();

    private RandomSource() {
    }
}
