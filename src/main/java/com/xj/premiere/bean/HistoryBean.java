/*
 * One row of the watch history, stored by greenDAO in the HISTORY_BEAN table and mapped column by
 * column in HistoryBeanDao. id is a nullable Long, so a new entry without one gets its key from
 * SQLite on insert. The other fields keep a material's content, name, cover and orientation.
 */
package com.xj.premiere.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class HistoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private Long id;
    private String materialContent;
    private String materialName;
    private String materialCover;
    private boolean isVertical;

    /**
     * HistoryBeanDao.readEntity uses this constructor, passing the columns in table order: id,
     * content, name, cover, vertical flag.
     */
    public HistoryBean(Long id, String materialContent, String materialName,
            String materialCover, boolean isVertical) {
        this.id = id;
        this.materialContent = materialContent;
        this.materialName = materialName;
        this.materialCover = materialCover;
        this.isVertical = isVertical;
    }

    /**
     * Leaves id null, so inserting the filled-in object lets SQLite assign its key.
     */
    public HistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMaterialContent() {
        return this.materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialCover() {
        return this.materialCover;
    }

    public void setMaterialCover(String materialCover) {
        this.materialCover = materialCover;
    }

    /**
     * The getIsVertical and setIsVertical names match the isVertical property that HistoryBeanDao
     * reads and writes.
     */
    public boolean getIsVertical() {
        return this.isVertical;
    }

    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }
}
