package com.tortevo.mobile.analysis.welcome.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class WelcomeViewModel {
    private com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel firstCardViewModel;
    private android.graphics.drawable.Drawable personDrawable;
    private com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel thirdCardViewModel;
    private com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel secondCardViewModel;


    public com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel getFirstCardViewModel() {
        return firstCardViewModel;
    }

    public void setFirstCardViewModel(com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel firstCardViewModel) {
        this.firstCardViewModel = firstCardViewModel;
    }

    public android.graphics.drawable.Drawable getPersonDrawable() {
        return personDrawable;
    }

    public void setPersonDrawable(android.graphics.drawable.Drawable personDrawable) {
        this.personDrawable = personDrawable;
    }

    public com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel getThirdCardViewModel() {
        return thirdCardViewModel;
    }

    public void setThirdCardViewModel(com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel thirdCardViewModel) {
        this.thirdCardViewModel = thirdCardViewModel;
    }

    public com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel getSecondCardViewModel() {
        return secondCardViewModel;
    }

    public void setSecondCardViewModel(com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel secondCardViewModel) {
        this.secondCardViewModel = secondCardViewModel;
    }
}
