// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): result codes given to onFailed by this stand-in.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** wrong account or token */
    public static final int RES_EUNAUTHORIZED = 302;
    /** no permission (not team owner) */
    public static final int RES_EACCESS = 403;
    /** target does not exist */
    public static final int RES_ENONEXIST = 404;
    /** revoke window passed */
    public static final int RES_OVERDUE = 508;
    /** team does not exist */
    public static final int RES_TEAM_ENOTEXIST = 803;
    /** not a member of the team */
    public static final int RES_TEAM_ENACCESS = 804;
    /** not logged in */
    public static final int RES_UNLOGIN = 1000;
    public static final int RES_EXCEPTION = 1000;
    /** the receiver has put the sender in the black list */
    public static final int RES_IN_BLACK_LIST = 7101;

    private ResponseCode() {
    }
}
