package fund.browser.wealth;

/**
 * Each constant is an Android resource ID for an array resource, in the 0x7f03 type block, passed
 * to calls such as Resources.getStringArray. IDs are fixed at build time and can shift when
 * resources change, so never persist them.
 */
public final class R$array {
  public static final int block_javascript = 0x7f030000;
  public static final int blocked_sites = 0x7f030001;
  public static final int download_folder = 0x7f030002;
  public static final int drawer_lines = 0x7f030003;
  public static final int drawer_size = 0x7f030004;
  public static final int exo_playback_speeds = 0x7f030005;
  public static final int exo_speed_multiplied_by_100 = 0x7f030006;
  public static final int homepage = 0x7f030007;
  public static final int homepage_debug = 0x7f030008;
  public static final int navbar_col = 0x7f030009;
  public static final int password_set_array = 0x7f03000a;
  public static final int proxy_choices_array = 0x7f03000b;
  public static final int suggestion_name_array = 0x7f03000c;
  public static final int suggestions = 0x7f03000d;
  public static final int url_content_array = 0x7f03000e;
  public static final int user_agent = 0x7f03000f;
  /**
   * The private constructor blocks instantiation because only the static IDs are used.
   */
  private R$array() {}
}
