/*
 * Turns the search layout's widgets into calls on the actions listener, and shows what comes back.
 * The keyboard's search action, the enter key and the search button all send the trimmed text. The
 * tab group switches the tab and hides the duration filters on the programs tab, and either check
 * box sends the state of both. showProgress and showResults toggle the progress indicator and the
 * empty text around each request.
 */
package com.tortevo.mobile.virtual_classes.tabbed.view

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import javax.inject.Inject

/**
 * The virtual classes search: a search field, tabs for programs and videos, the videos' duration filters (up to
 * 30 minutes, longer) and the results.
 */
@ScreenScope
class VirtualClassesTabbedView @Inject constructor() :
    BaseView<IVirtualClassesTabbedActionsListener>(R.layout.view_virtual_classes_search), IVirtualClassesTabbedView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.findViewById<RecyclerView>(R.id.vc_search_results).layoutManager = LinearLayoutManager(rootView.context)
        val query = rootView.findViewById<EditText>(R.id.vc_search_query)
        query.setOnEditorActionListener { field, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            // Enter counts only on key down, so one press does not search twice. The text is
            // trimmed, so blanks give an empty query, which the presenter ignores.
            if (isSearch) actionsListener?.onSearch(field.text.toString().trim())
            // Returning true consumes the action only when it was a search; other editor actions
            // keep their default handling.
            isSearch
        }
        rootView.findViewById<View>(R.id.vc_search_button).setOnClickListener {
            actionsListener?.onSearch(query.text.toString().trim())
        }
        rootView.findViewById<RadioGroup>(R.id.vc_search_tabs).setOnCheckedChangeListener { _, checkedId ->
            val isPrograms = checkedId == R.id.vc_search_tab_programs
            // Filters apply only to videos, so they are hidden on the programs tab. Their check
            // state stays and is used again when videos show.
            rootView.findViewById<View>(R.id.vc_search_filters).visibility = if (isPrograms) View.GONE else View.VISIBLE
            actionsListener?.onTabSelected(isPrograms)
        }
        val upTo30 = rootView.findViewById<CheckBox>(R.id.vc_filter_up_to_30)
        val longer = rootView.findViewById<CheckBox>(R.id.vc_filter_longer_than_30)
        // Both boxes are read on every change, so the listener gets the full state and not just
        // the box that toggled.
        upTo30.setOnCheckedChangeListener { _, _ -> actionsListener?.onDurationFilterChanged(upTo30.isChecked, longer.isChecked) }
        longer.setOnCheckedChangeListener { _, _ -> actionsListener?.onDurationFilterChanged(upTo30.isChecked, longer.isChecked) }
    }

    override fun showResults(adapter: RecyclerView.Adapter<*>, isEmpty: Boolean) {
        val root = rootView ?: return
        // Switching tabs swaps between the programs adapter and the videos adapter; the same
        // adapter is not set again for each new result.
        root.findViewById<RecyclerView>(R.id.vc_search_results).let { if (it.adapter !== adapter) it.adapter = adapter }
        // Any result, empty or not, ends the progress that showProgress started.
        root.findViewById<View>(R.id.vc_search_progress).visibility = View.GONE
        root.findViewById<View>(R.id.vc_search_empty).visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun showProgress() {
        val root = rootView ?: return
        root.findViewById<View>(R.id.vc_search_progress).visibility = View.VISIBLE
        // A previous "nothing found" text is hidden while a new request runs.
        root.findViewById<View>(R.id.vc_search_empty).visibility = View.GONE
    }
}
