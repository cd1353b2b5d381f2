package com.peldafen.smartcommunity;

/**
 * This class contains definitions for the application build settings.
 */

public final class BuildConfig {
  /** Execution mode. It is <b><code>true</code></b> in the debug mode. */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "peldafen.messevasagar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "messevasagar";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.3";
  public static final Boolean SHOW_REGISTER_USER = false;
  public static final Boolean islive = true;
  /** Defines splash logo for this flavor. */
  public static final String SPLASH_LOGO = "app_logo";
  /** Defines logo for the menu bar for this flavor. */
  public static final String MENU_LOGO = "app_logo";
  public static final int VISITOR_WAIT_PERIOD = 30;
  /** Minimum Android SDK value. */
  public static final int MIN_SDK_VERSION = 24;
  /** Domain name for this project. */
  public static final String DOMAIN_NAME = "facility.example";
  public static final String FACILITY_CODE = "SGO";
  /** Comma-separated list of the main menu items.*/
  public static final String MAIN_MENU_ARRAY = "my_energy,my_bills,my_payments";
  public static final int CURRENT_PARAM_NUMBER = 4;
  public static final String SERVER_URL = ServerSetting.SERVER_URL;
}
