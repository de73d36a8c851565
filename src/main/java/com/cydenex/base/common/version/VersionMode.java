/*
 * Plain Serializable fields. isMust turns the integer must into a flag, so any value but 1,
 * including 0 or a field left at its default, means the update is optional.
 */
package com.cydenex.base.common.version;

import java.io.Serializable;

/**
 * The newest published version: its code (compared with the installed version code), the APK
 * URL, the release notes and whether updating is mandatory (must == 1).
 */
public class VersionMode implements Serializable {
    public int code;
    public String versionName, downloadUrl, upgradeDesc;
    public int must;

    public boolean isMust() {
        return must == 1;
    }
}
