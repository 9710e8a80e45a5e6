/*
 * Maps each property name to a fixed int id through 141 public static final constants, so callers
 * can pass and compare the int instead of the name. The fields are listed alphabetically by name,
 * but their values are not in that order: _all is 0 and the other fields take each value from 1 to
 * 140 exactly once, so no two names share an id. Nothing here is computed or changed at run time.
 * The class is a lookup table read by name, and any code that stores or compares these ints relies
 * on each name keeping its value.
 */
package renredex.com.booj;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it
 * when that class is compiled. Changing a number here has no effect on code that is already
 * compiled until that code is rebuilt, and until then old and new builds disagree about which
 * property an id means.
 */
public class BR {
  /**
   * This is the only field with id 0 and the only one whose name starts with an underscore. No
   * other constant reuses 0, so a check against 0 matches this entry alone.
   */
  public static final int _all = 0;
  public static final int account = 138;
  public static final int actionButtonText = 77;
  public static final int activity = 43;
  public static final int address = 2;
  public static final int addressLine1Color = 105;
  public static final int addressLine2Color = 124;
  public static final int addressOnly = 31;
  public static final int animUtil = 32;
  public static final int autoDisplayIsExpanded = 128;
  public static final int autoDisplayText = 89;
  public static final int autoDisplayViewMore = 109;
  public static final int background = 102;
  public static final int bodyText = 82;
  public static final int boundObject = 86;
  public static final int broker = 59;
  public static final int brokerage = 29;
  public static final int callback = 136;
  public static final int canRetry = 7;
  public static final int cancelText = 51;
  public static final int categoryTitle = 58;
  public static final int cellKey = 24;
  public static final int cellValue = 76;
  /**
   * checkBoxText (110) and checkboxText (129) differ only in the case of one letter, and Java
   * treats them as two unrelated constants. Using the wrong spelling gives the other id without
   * any compile error.
   */
  public static final int checkBoxText = 110;
  public static final int checkState = 21;
  /**
   * This lower-case spelling of checkBoxText has its own id, 129 rather than 110.
   */
  public static final int checkboxText = 129;
  public static final int clientListing = 123;
  public static final int color = 112;
  public static final int colorConfig2 = 137;
  public static final int days = 3;
  public static final int description = 115;
  public static final int detCallback = 79;
  public static final int details = 5;
  public static final int displayImage = 101;
  public static final int displayText = 28;
  public static final int doNotPadTop = 35;
  public static final int doPadding = 66;
  public static final int doTabTitleCompound = 23;
  public static final int dosObject = 73;
  public static final int duration = 1;
  public static final int editDeleteMode = 98;
  public static final int elevate = 25;
  public static final int emailOnClick = 50;
  public static final int emailState = 95;
  public static final int emailTag = 6;
  public static final int emailVisibility = 46;
  public static final int emptyPropertyList = 117;
  public static final int emptyStateObjects = 78;
  public static final int errorText = 134;
  public static final int filterText = 96;
  public static final int footerButtonText = 81;
  public static final int forDriveTime = 39;
  public static final int forShowing = 22;
  public static final int fragManager = 10;
  public static final int hasAreaStats = 8;
  public static final int hasDisclaimer = 11;
  public static final int hasMortgageCalculator = 75;
  public static final int headerIcons = 122;
  public static final int headerText = 70;
  public static final int hideBanner = 119;
  public static final int hideButtons = 130;
  public static final int hideFooter = 12;
  public static final int hideStatus = 37;
  public static final int hideTopDetailsText = 118;
  public static final int hintText = 60;
  public static final int infoUrl = 17;
  public static final int isAlone = 30;
  public static final int isAuthenticating = 48;
  public static final int isCreatingNewPlace = 114;
  public static final int isFavorite = 108;
  public static final int isHeader = 41;
  public static final int isLastRow = 62;
  public static final int isLoading = 36;
  public static final int isLoggedIn = 104;
  public static final int isSelected = 52;
  public static final int isSettingPreferred = 72;
  public static final int isStart = 34;
  public static final int isSubmitting = 65;
  public static final int isTogglingFavorite = 64;
  public static final int key = 56;
  public static final int letterHint = 121;
  /**
   * line1 (90) and line1text (9) are separate constants, as are line2 (88) and line2text (83). One
   * name being a prefix of another does not link their ids.
   */
  public static final int line1 = 90;
  public static final int line1text = 9;
  public static final int line2 = 88;
  public static final int line2text = 83;
  public static final int listingImage = 40;
  public static final int loadingOrError = 100;
  public static final int loadingText = 93;
  public static final int locationLockState = 131;
  public static final int mapHelper = 126;
  public static final int matrix = 47;
  public static final int mortgageInfo = 91;
  public static final int negativeButton = 84;
  public static final int office = 74;
  public static final int okText = 54;
  public static final int onClick = 69;
  public static final int openHouseDate = 87;
  public static final int padEnd = 132;
  public static final int pagePosition = 68;
  public static final int photoPosition = 63;
  public static final int place = 53;
  public static final int polygonDrawState = 107;
  public static final int position = 106;
  public static final int positiveButton = 42;
  public static final int prefemail = 71;
  public static final int prefphone = 55;
  public static final int price = 19;
  public static final int propConfig = 26;
  public static final int propertyConfig = 13;
  public static final int pushOnClick = 16;
  public static final int pushState = 14;
  public static final int pushTag = 113;
  public static final int pushVisibility = 125;
  public static final int randomObject = 139;
  public static final int revealXButton = 18;
  public static final int rowName = 33;
  public static final int rowType = 80;
  public static final int searchObject = 49;
  public static final int searchingState = 135;
  public static final int selectedId = 44;
  public static final int selectedOfficeId = 15;
  public static final int selections = 38;
  public static final int social = 127;
  public static final int startTime = 4;
  public static final int stringTimes = 133;
  public static final int subtext = 111;
  public static final int subtext2 = 45;
  public static final int switchState = 140;
  public static final int tag = 85;
  public static final int test = 94;
  public static final int testimonial = 67;
  public static final int title = 116;
  public static final int titleText = 20;
  public static final int toLogin = 99;
  public static final int total = 120;
  public static final int val = 27;
  public static final int viewContract = 57;
  public static final int viewMode = 97;
  public static final int viewModel = 103;
  public static final int viewState = 61;
  public static final int visibility = 92;
}
