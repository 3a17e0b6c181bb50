/*
 * A file entry made of a name, a path, a duration and a checked flag that marks it as selected. It
 * is set through plain setters that do no checks.
 */
package com.xj.premiere.bean;

public class FileItem {
    private String name;
    private String path;
    /**
     * This is a primitive field, so an item whose duration was never set reads as 0.
     */
    private long duration;
    /**
     * Starts false, so a new item is unselected until setChecked(true) is called.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
