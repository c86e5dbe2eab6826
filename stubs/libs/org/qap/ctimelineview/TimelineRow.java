// Stand-in for the ctimelineview library (org.qap.ctimelineview), which no package registry
// serves. One entry of a timeline list, with only the members the app calls.
package org.qap.ctimelineview;

import android.graphics.Color;

/**
 * Sizes are in dp. The line below a row is grey and thin until setBellowLineColor/Size mark it.
 */
public class TimelineRow {
    private int id;
    private String title;
    private int titleColor = Color.BLACK;
    private int backgroundColor = Color.GRAY;
    private int backgroundSize = 16;
    private int bellowLineColor = Color.LTGRAY;
    private int bellowLineSize = 2;

    public TimelineRow(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundSize() {
        return backgroundSize;
    }

    public void setBackgroundSize(int backgroundSize) {
        this.backgroundSize = backgroundSize;
    }

    public int getBellowLineColor() {
        return bellowLineColor;
    }

    public void setBellowLineColor(int bellowLineColor) {
        this.bellowLineColor = bellowLineColor;
    }

    public int getBellowLineSize() {
        return bellowLineSize;
    }

    public void setBellowLineSize(int bellowLineSize) {
        this.bellowLineSize = bellowLineSize;
    }
}
