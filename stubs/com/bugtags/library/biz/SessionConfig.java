package com.bugtags.library.biz;

/**
 * Stand-in for the Bugtags SDK's session settings: the signed-in account's access token (kept in
 * memory for the process) and the broadcast actions of the floating button and the report screen.
 */
public class SessionConfig {
    private static final String PREFIX = "com.bugtags.library.action.";
    private static String accessToken;

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static String getFabShowAction() {
        return PREFIX + "FAB_SHOW";
    }

    public static String getFabHideAction() {
        return PREFIX + "FAB_HIDE";
    }

    public static String getFabRefreshAction() {
        return PREFIX + "FAB_REFRESH";
    }

    public static String getReportUploadAction() {
        return PREFIX + "REPORT_UPLOAD";
    }

    public static String getReportFinishAction() {
        return PREFIX + "REPORT_FINISH";
    }
}
