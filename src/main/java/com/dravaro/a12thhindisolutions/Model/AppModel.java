/*
 * Holds the values of one app row; all three are final and set only in the constructor, so a row
 * never changes once it is made.
 */
package com.dravaro.a12thhindisolutions.Model;

/**
 * One row of AppsActivity: the icon's drawable id, the app's name and its store link.
 */
public class AppModel {
    private final int appLogo;
    private final String appName;
    private final String appLink;

    public AppModel(int appLogo, String appName, String appLink) {
        this.appLogo = appLogo;
        this.appName = appName;
        this.appLink = appLink;
    }

    public int getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLink() {
        return appLink;
    }
}
