package renredex.com.booj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renredex.bellator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bellator";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "5.3.5";
}
