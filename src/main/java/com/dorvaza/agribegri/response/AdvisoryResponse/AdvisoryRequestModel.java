/*
 * Carries the advisory selections as a plain Serializable value, so a whole selection fits in one
 * Bundle argument. Its getters and setters store values as given, with no checks, and any field
 * stays null until it is set. The File field serializes too, because java.io.File is Serializable.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse;

import java.io.File;
import java.io.Serializable;

/**
 * The crop, category and subcategory picked so far in the advisory flow. It is passed between
 * the advisory screens in their arguments under "AdvisoryRequestModel".
 */
public class AdvisoryRequestModel implements Serializable {

    private String mainCategoryId;

    private String mainCategoryName;

    private String categoryId;

    private String categoryName;

    private String sunCategoryName;

    private String manageId;

    /**
     * Kept independently of imgFile, so setting one does not change the other.
     */
    private String imagePath;

    private File imgFile;

    /**
     * The setters accept null and any format, so readers must handle unset fields.
     */
    public void setMainCategoryId(String mainCategoryId){
        this.mainCategoryId = mainCategoryId;
    }

    public String getMainCategoryId(){
        return mainCategoryId;
    }

    public void setMainCategoryName(String mainCategoryName){
        this.mainCategoryName = mainCategoryName;
    }

    public String getMainCategoryName(){
        return mainCategoryName;
    }

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    public String getCategoryId(){
        return categoryId;
    }

    public void setCategoryName(String categoryName){
        this.categoryName = categoryName;
    }

    public String getCategoryName(){
        return categoryName;
    }

    public void setSunCategoryName(String sunCategoryName){
        this.sunCategoryName = sunCategoryName;
    }

    public String getSunCategoryName(){
        return sunCategoryName;
    }

    public void setManageId(String manageId){
        this.manageId = manageId;
    }

    public String getManageId(){
        return manageId;
    }

    public void setImagePath(String imagePath){
        this.imagePath = imagePath;
    }

    public String getImagePath(){
        return imagePath;
    }

    public void setImgFile(File imgFile){
        this.imgFile = imgFile;
    }

    public File getImgFile(){
        return imgFile;
    }
}
