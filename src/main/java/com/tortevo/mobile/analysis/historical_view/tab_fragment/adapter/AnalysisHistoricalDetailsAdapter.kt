/*
 * Lists the part ages as text rows and replaces every row each time setData is called. Each row
 * inflates the item binding's root and adds a plain TextView to it. Binding a row sets its text
 * and a click that passes the row's age type to the listener. dagger.Lazy resolves the listener
 * only when get is called, which happens on the first click.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.databinding.AnalysisHistoricalDetailsItemViewBinding
import com.tortevo.mobile.analysis.historical_view.tab_fragment.listener.IAnalysisHistoricalDetailsActionListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The bio age's part ages (strength, cardio, ...) under the total bio age graph; a click opens that age's graph. */
@ScreenScope
class AnalysisHistoricalDetailsAdapter @Inject constructor(
    private val listener: dagger.Lazy<IAnalysisHistoricalDetailsActionListener>
) : RecyclerView.Adapter<AnalysisHistoricalDetailsAdapter.Holder>(), IAnalysisHistoricalDetailsAdapter {

    /**
     * Empty until setData is called, and never null.
     */
    private var items: List<AnalysisHistoricalDetailsItem> = emptyList()

    override fun setData(items: List<AnalysisHistoricalDetailsItem>?) {
        // A null list clears the rows.
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = AnalysisHistoricalDetailsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root as LinearLayout
        // Overrides the layout's height so each row is only as tall as its text.
        root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The TextView is added to the root once per created row, and Holder keeps it so binding
        // does not look it up.
        return Holder(TextView(parent.context).also { root.addView(it) }, root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // For title "Cardio", value "42" and unit "yrs", this gives "Cardio 42 yrs"; without a
        // value it shows the title alone.
        holder.text.text = if (item.isValueExist) "${item.titleText} ${item.valueText} ${item.valueUnit}" else item.titleText
        // The click listener is set again on each bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener { listener.get().onDetailsItemClicked(item.ageType) }
    }

    class Holder(val text: TextView, root: LinearLayout) : RecyclerView.ViewHolder(root)
}
