package com.lorvavio.shop.entities;

/**
 * The API's answer to the app update check, filled by Gson.
 */
public class AppUpdate {

    /**
     * Version name of the newest release.
     */
    private String version;

    /**
     * Null when the answer has no version field.
     */
    public String getVersion() {
        return version;
    }
}
