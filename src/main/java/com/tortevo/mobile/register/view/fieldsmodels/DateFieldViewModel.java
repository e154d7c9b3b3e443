package com.tortevo.mobile.register.view.fieldsmodels;

public class DateFieldViewModel {
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel inputFieldViewModel;


    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getInputFieldViewModel() {
        return inputFieldViewModel;
    }

    public void setInputFieldViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel inputFieldViewModel) {
        this.inputFieldViewModel = inputFieldViewModel;
    }

    private java.util.Date maxDate;

    /** The latest date the user may pick (e.g. for a date of birth: 16 years ago), or null. */
    public java.util.Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(java.util.Date maxDate) {
        this.maxDate = maxDate;
    }
}
