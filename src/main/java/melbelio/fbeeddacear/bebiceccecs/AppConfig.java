/*
 * Holds app-wide settings as mutable public static fields that other classes read and write
 * directly, with no locking or saving shown here. Version, count and delay settings are stored as
 * text, so readers must parse them. Flags without an initial value start as false.
 */
package melbelio.fbeeddacear.bebiceccecs;

public class AppConfig {
    public static String homeUrl = "h" + "t" + "t" + "p" + "s" + ":" + "/" + "/" + "m" + "." + "app-site" + "." + "example" + "/";
    public static boolean showAgreement;
    public static boolean firstLaunch = true;
    public static boolean loadingEnabled;
    public static String splashDelay = "3";
    public static boolean splashEnabled;
    /**
     * Version and count fields hold decimal text starting at "0"; parse them before comparing,
     * since string order puts "10" before "9".
     */
    public static String versionCode = "0";
    public static String channelName = "";
    public static String adType = "0";
    public static String adKey = "";
    public static boolean adEnabled;
    public static boolean downloadEnabled;
    public static String unlockCode = "123456";
    public static boolean isVip;
    public static String userId = "";
    public static boolean isLogin;
    public static boolean webViewEnabled;
    public static boolean pushEnabled;
    public static boolean menuEnabled;
    public static boolean tabEnabled;
    public static String updateVersion = "0";
    public static boolean sdkEnabled;
    public static String versionUrl = "http://www.app-backend.example/demo/GetVersion.aspx";
    /**
     * AdCountDownTimer checks this on every tick; clearing it stops the countdown text updates but
     * not the full ad shown when the timer ends.
     */
    public static boolean showAds = true;
    public static boolean shareEnabled;
    public static String uploadUrl = "http://www.app-backend.example/api/upload_pic.aspx";
    public static String pendingUrl = "";
    public static boolean bannerEnabled;
    public static String appVersion = "0";
    public static String lastError = "";
    public static String appStatusCode = "0";
    public static boolean isOnline;
    public static String clickCount = "0";
    public static String appId = "YOUR_APP_ID";
    public static boolean debugMode;
    public static boolean isNightMode = true;
    public static boolean toolbarEnabled = true;
    public static String backgroundColor = "#FFFFFF";
    public static boolean voiceEnabled = true;
    public static String redirectUrl = "";
    public static String timeoutSeconds = "15";
    public static boolean debugLog;
    /**
     * Ends with an open query parameter, so a term appended to it that has spaces or non-ASCII
     * characters needs URL encoding first.
     */
    public static String searchUrl = "https://www.baidu.com/s?wd=";
    public static boolean isHome = true;
    public static String token = "";
    public static String sessionKey = "";
    public static String referrer = "";
    public static String sortOrder = "0";
    public static boolean isCached;
}
