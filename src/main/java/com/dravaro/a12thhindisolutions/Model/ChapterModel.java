/*
 * Holds a chapter title and a path relative to the assets root, such as "Aroh/Chapter 3.pdf",
 * which ReadingTest opens with getAssets().open.
 */
package com.dravaro.a12thhindisolutions.Model;

/**
 * One chapter: its title and the path of its PDF under the assets.
 */
public class ChapterModel {
    private final String name;
    private final String url;

    public ChapterModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
