package com.tortevo.mobile.findaclass2.widget.tab

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.findaclass2.class_detail.FindAClass2ClassDetailsActivity
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import dagger.android.support.AndroidSupportInjection

/** A tab of the dashboard's classes widget (upcoming or booked classes): a tap on a class opens its details. */
abstract class ClassesTabWidget : BaseFragment2<ClassesTabWidgetView, ClassesTabWidgetPresenter>(), IClassesTabWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToClassDetails(canonicalClass: CanonicalClass) {
        startActivity(FindAClass2ClassDetailsActivity.createIntent(requireContext(), canonicalClass))
    }
}
