package app.fund.fund.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import strings.fund.fund.StringDecoder;

/**
 * Static helpers for dp and px conversion, network and process lookup, and password-based
 * decryption.
 */
public class SecurityUtils {

	public static final SecureRandom random;

	static {
		random = new SecureRandom();
	}

	/**
	 * converts between dp and px using the screen density
	 *
	 * @param pixel value to convert
	 * @param x     true to convert dp to px, false to convert px to dp
	 * @return the converted value
	 */
	public static int toPx(final int pixel, final boolean x) {
		// The cast truncates toward zero. For example, 3 dp at a density of 2.75 gives 8 px, not
		// 8.25.
		int pis = 0;
		if (x) {
			pis =
					(int)
							(
									pixel *
											Resources.getSystem().getDisplayMetrics().density);
		} else {
			pis =
					(int)
							(
									pixel /
											Resources.getSystem().getDisplayMetrics().density);
		}
		return pis;
	}

	/**
	 * returns true when the name of the last active network interface seen
	 * contains one of the expected markers
	 */
	public static boolean hasNetwork() {
		// inf keeps the name of the last interface that was up, so an interface that is down is
		// tested against the previous name.
		String inf = StringDecoder.decode(-235027447867639L);
		try {
			for (final NetworkInterface kx :
					Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (kx.isUp()) {
					inf = kx.getName();
				}
				final String firstMarker =
						StringDecoder.decode(-235164886821111L);
				final String secondMarker =
						StringDecoder.decode(-235285145905399L);
				final String thirdMarker =
						StringDecoder.decode(-235267966036215L);
				if (
						inf.contains(firstMarker) ||
								inf.contains(secondMarker) ||
								inf.contains(thirdMarker)) {
					return true;
				}
			}
		} catch (final SocketException kx) {
			kx.printStackTrace();
		}
		return false;
	}

	/**
	 * derives a secret key from a password and a salt.
	 *
	 * @param password password to derive the key from
	 * @param salt     salt for the key derivation
	 */
	public static SecretKey deriveKey(final String password, final byte[] salt) {
		try {
			// These settings fix the derived key. Changing the iteration count or the length makes
			// data made with the old values fail to decrypt.
			final int iterations = 1000;
			final int keyLength = 256;
			final KeySpec keySpec =
					new PBEKeySpec(password.toCharArray(), salt, iterations, keyLength);
			final SecretKeyFactory keyFactory =
					SecretKeyFactory.getInstance(
							StringDecoder.decode(-235929390999799L));
			final byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
			return new SecretKeySpec(
					keyBytes,
					StringDecoder.decode(-235985225574647L));
		} catch (final GeneralSecurityException e) {
			// Checked exceptions are rethrown unchecked, so callers receive a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public static String currentProcessName(final Context context) {
		for (final ActivityManager.RunningAppProcessInfo processInfo :
				((ActivityManager) context.getSystemService(
						StringDecoder.decode(-235246491199735L)))
						.getRunningAppProcesses()) {
			// Matches on pid and returns null if the current process is not listed.
			if (processInfo.pid == android.os.Process.myPid()) {
				return processInfo.processName;
			}
		}
		return null;
	}

	/**
	 * convert binary data to Base64 string
	 *
	 * @param value binary data
	 * @return String representation of binary data
	 */
	public static String toBase64(final byte[] value) {
		// NO_WRAP leaves out line breaks, so the result stays on a single line.
		return android.util.Base64.encodeToString(value,
				android.util.Base64.NO_WRAP
		);
	}

	/**
	 * decrypts data made of three Base64 parts: salt, IV and ciphertext
	 *
	 * @param data     the three parts joined by a separator
	 * @param password password the key is derived from
	 * @return the decrypted text
	 */
	public static String decrypt(final String data, final String password) {
		final String salIvCipher =
				StringDecoder.decode(-236294463219959L);
		final String[] parts = data.split(salIvCipher);
		// Exactly three parts are required. Extra or missing separators throw before any decoding
		// starts.
		if (parts.length != 3) {
			throw new IllegalArgumentException(
					StringDecoder.decode(-236285873285367L));
		}
		final byte[] salt = decodeBase64(parts[0]);
		final byte[] iv = decodeBase64(parts[1]);
		final byte[] cipher = decodeBase64(parts[2]);
		// The salt is read from the data itself, so each message carries the input for its own
		// key.
		final SecretKey key = deriveKey(password, salt);

		final GeneralSecurityException kx;
		try {
			final Cipher c =
					Cipher.getInstance(
							StringDecoder.decode(-235882146359543L));
			c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
			return new String(
					c.doFinal(cipher),
					StandardCharsets.UTF_8);
		} catch (final GeneralSecurityException kxx) {
			kx = kxx;
			throw new RuntimeException(kx);
		}
	}

	/**
	 * decode Base64 string data.
	 *
	 * @param value string data
	 * @return byte value of Base64 string.
	 */
	public static byte[] decodeBase64(final String value) {
		return android.util.Base64.decode(value, android.util.Base64.NO_WRAP);
	}
}
