// Stand-in for the host library's VersionInfo.
package com.spss.java_client.core.common;

import java.util.Locale;

/**
 * Locale of the installed language version: system property nlv.locale, else the default.
 */
public class VersionInfo {
    public static Locale getNLVLocale() {
        String tag = System.getProperty("nlv.locale");
        return null != tag ? Locale.forLanguageTag(tag) : Locale.getDefault();
    }
}
