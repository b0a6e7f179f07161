package app.fund.fund.ads;

import java.nio.charset.StandardCharsets;

/**
 * Shared mutable ad settings read across the ads package; every field is static.
 */
public class AdConfig {

	/**
	 * The enable flags default to true, so all formats are on until something changes them.
	 */
	static public boolean adsEnabled = true;
	static public boolean bannerEnabled = true;
	static public boolean interstitialEnabled = true;
	static public boolean nativeEnabled = true;

	static public boolean debugMode = false;

	static public boolean adLoaded = false;

	static public String pubId;
	public static byte[] encryptedKeyA = "PLACEHOLDER_ENCRYPTED_KEY_A".getBytes(StandardCharsets.US_ASCII);
	/**
	 * The unit ids are decoded once, when the class is initialised.
	 */
	static public String bannerUnitId =StringTable.fund.fund.StringDecoder.decode(-237329550338295L);
	static public String interstitialUnitId =StringTable.fund.fund.StringDecoder.decode(-237063262365943L);
	static public String nativeUnitId =StringTable.fund.fund.StringDecoder.decode(-237213586221303L);
	static public String unitId;
	static public String appId;
	static public String logTag;

	static public int adLimit;
	/** Set by a remote config that turns ads off for this package (AdRequestBuilder.parseConfig). */
	static public boolean adsDisabled;
	/** The app's server for the remote ad config: a setting, pointing at this machine by default. */
	static public String configUrl = "http://localhost:8080/";
	/** Whether requests carry the default content rating instead of the stored one. */
	static public boolean useDefaultRating;
	/** Set when the proxy check found no proxy better than none. */
	static public boolean noProxy;
	public static byte[] encryptedKeyB = "PLACEHOLDER_ENCRYPTED_KEY_B".getBytes(StandardCharsets.US_ASCII);

}
