package com.tortevo.mobile.findaclass2.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.databinding.ActivityClassesFilterBinding
import dagger.android.AndroidInjection

/**
 * The class list's filter: the locations, activities and instructors, and all, booked or live classes; Apply
 * saves the filter for the list.
 */
class ClassesFilterActivity : ActivityBase2() {

    companion object {
        const val EXTRA_ARGS = "EXTRA_CLASSES_FILTER_ARGS"

        @JvmStatic
        fun createIntent(context: Context, args: ClassesFilterActivityArgs): Intent =
            Intent(context, ClassesFilterActivity::class.java).putExtra(EXTRA_ARGS, args)
    }

    private lateinit var binding: ActivityClassesFilterBinding

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassesFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getAnalyticsScreenName(): String? = "Find a Class 2 Filters"
}
