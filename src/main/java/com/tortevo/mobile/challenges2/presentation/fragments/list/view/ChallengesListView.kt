/*
 * Lays out a list tab: a vertical RecyclerView backed by the injected ChallengesListAdapter, plus
 * an empty-state text that the presenter toggles through showEmpty.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.fragments.list.adapter.ChallengesListAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The challenges of one tab, grouped under their titles; a line when there are none. */
@ScreenScope
class ChallengesListView @Inject constructor(
    private val listAdapter: ChallengesListAdapter
) : BaseView<ChallengesListActionsListener>(R.layout.fragment_challenges2_list) {

    /**
     * Set in initViewComponents; calling showEmpty before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var empty: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.findViewById<RecyclerView>(R.id.challenges_list).apply {
            layoutManager = LinearLayoutManager(viewContext)
            // Rows appear only if this is the same adapter instance the presenter fills.
            adapter = listAdapter
        }
        empty = rootView.findViewById(R.id.challenges_empty)
        empty.setText(R.string.challenges2_list_empty)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden line takes no space.
     */
    fun showEmpty(show: Boolean) {
        empty.visibility = if (show) View.VISIBLE else View.GONE
    }
}
