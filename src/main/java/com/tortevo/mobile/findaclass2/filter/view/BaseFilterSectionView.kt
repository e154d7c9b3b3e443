/*
 * Builds each filter section's views in code on inflate, as a vertical stack of title, selection
 * label and list, then shows a section model in them. Subclasses supply the list's adapter and
 * what the two taps do. displayData fills the header and hides the label and list as the model
 * says.
 */
package com.tortevo.mobile.findaclass2.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.findaclass2.filter.viewmodel.BaseFilterSectionViewModel

/**
 * A section of the classes filter: its header (title, and what is chosen; a tap opens or closes the section, a tap
 * on the choice clears it) and, while open, its choices ([listAdapter]).
 */
abstract class BaseFilterSectionView<VM : BaseFilterSectionViewModel, AL> : BaseDataView2<VM, AL>(R.layout.class_filter_section_view) {

    /**
     * Read once in inflate and set on the list, so it must be ready by then and stay the same
     * object afterwards.
     */
    abstract val listAdapter: RecyclerView.Adapter<*>
    abstract val selectionLabelClickListener: () -> Unit
    /**
     * Both listeners are read at tap time, not at inflate, so a subclass getter may return a new
     * lambda on each read.
     */
    abstract val headerClickListener: () -> Unit

    private lateinit var title: TextView
    private lateinit var selectionLabel: TextView
    private lateinit var list: RecyclerView

    /**
     * The three views exist only after this runs; calling displayData before inflate would throw
     * on the uninitialized lateinit fields.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): View {
        val context = inflater.context
        title = TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Medium)
            setOnClickListener { headerClickListener() }
        }
        selectionLabel = TextView(context).apply { setOnClickListener { selectionLabelClickListener() } }
        list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(title)
            addView(selectionLabel)
            addView(list)
        }
    }

    override fun displayData(data: VM) {
        super.displayData(data)
        title.text = data.title
        selectionLabel.text = data.selectionLabel
        selectionLabel.visibility = if (data.isSelectionLabelVisible) View.VISIBLE else View.GONE
        // Collapsing hides only the list; the adapter keeps its data, so reopening shows it again.
        list.visibility = if (data.isExpanded) View.VISIBLE else View.GONE
    }
}
