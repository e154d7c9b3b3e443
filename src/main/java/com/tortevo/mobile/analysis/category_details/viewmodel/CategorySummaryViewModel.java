package com.tortevo.mobile.analysis.category_details.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class CategorySummaryViewModel {
    private String lastUpdateText;
    private String categoryAgeText;
    private android.graphics.drawable.Drawable personDrawable;
    private String categoryName;


    public String getLastUpdateText() {
        return lastUpdateText;
    }

    public void setLastUpdateText(String lastUpdateText) {
        this.lastUpdateText = lastUpdateText;
    }

    public String getCategoryAgeText() {
        return categoryAgeText;
    }

    public void setCategoryAgeText(String categoryAgeText) {
        this.categoryAgeText = categoryAgeText;
    }

    public android.graphics.drawable.Drawable getPersonDrawable() {
        return personDrawable;
    }

    public void setPersonDrawable(android.graphics.drawable.Drawable personDrawable) {
        this.personDrawable = personDrawable;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
