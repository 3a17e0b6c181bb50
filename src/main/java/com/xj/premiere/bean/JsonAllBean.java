package com.xj.premiere.bean;

import java.io.Serializable;

/**
 * One material as the server sends it. Gson fills it, and it has no setters, so the app does not
 * change it after parsing. HistoryBean stores the same name, cover and content fields.
 */
public class JsonAllBean implements Serializable {
    private String materialName;
    private String materialCover;
    private String materialContent;
    private String materialPreview;
    /**
     * Kept as the server's string; no number parsing happens here.
     */
    private String materialClickVolume;
    /**
     * Reads 0 when the answer leaves it out.
     */
    private int sortNum;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public String getMaterialPreview() {
        return materialPreview;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public int getSortNum() {
        return sortNum;
    }
}
