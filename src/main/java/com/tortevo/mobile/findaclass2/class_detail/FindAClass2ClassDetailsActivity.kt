package com.tortevo.mobile.findaclass2.class_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.groupx.model.GroupXClass

/**
 * A class of the Find a Class 2.0 list: the club class details (book, cancel, wait list) for the list's class; on
 * leaving, the class as the server last answered it goes back to the list as the result.
 */
class FindAClass2ClassDetailsActivity : ClassDetailsActivity() {

    companion object {
        private const val EXTRA_RESULT_CLASS = "EXTRA_RESULT_CLASS"

        @JvmStatic
        fun createIntent(context: Context, canonicalClass: CanonicalClass): Intent =
            Intent(context, FindAClass2ClassDetailsActivity::class.java)
                .putExtra(EXTRA_CLUB_UUID, canonicalClass.groupXClass.clubUuid)
                .putExtra(EXTRA_CLASS_ID, canonicalClass.groupXClass.brief.id)

        @JvmStatic
        fun parseResult(data: Intent?): GroupXClass? = data?.getParcelableExtra(EXTRA_RESULT_CLASS)
    }

    override fun onClassShown(groupXClass: GroupXClass) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_CLASS, groupXClass))
    }
}
