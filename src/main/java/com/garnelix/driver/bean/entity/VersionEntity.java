/*
 * Describes an app release: its names, version code, download link and notes.
 */
package com.garnelix.driver.bean.entity;

public class VersionEntity {

    public String updateType;//1.一般更新
    public String andriodUrl;
    public String versionName;
    public String versionCode;
    public String id;
    public String appName;
    public String versionDescription;
}
