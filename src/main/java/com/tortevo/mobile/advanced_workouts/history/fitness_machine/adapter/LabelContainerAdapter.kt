/*
 * Shows the chart's label chips in a horizontal row. The presenter pushes the full label list
 * through setData, each bind styles one chip from its item, and a tap is passed to the listener,
 * which is the presenter.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.presenter.IFitnessMachineActionListener
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.usecase.FitnessMachineUseCase
import com.tortevo.mobile.core.util.UIUtils

/** The chart's label chips in a row: a selected label in its line's colour; a tap on an enabled one toggles it. */
class LabelContainerAdapter(private val useCase: FitnessMachineUseCase) : RecyclerView.Adapter<LabelContainerAdapter.LabelViewHolder>() {

    /**
     * Set by FitnessMachinePresenter when its view attaches; while it is null, taps do nothing.
     */
    var listener: IFitnessMachineActionListener? = null
    private var items: List<ChartLabelItem> = emptyList()

    /**
     * Replaces the whole list and redraws every chip.
     */
    fun setData(items: List<ChartLabelItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        // An 8 dp unit gives 16 dp horizontal padding, 8 dp vertical padding and an 8 dp end
        // margin between chips.
        val padding = UIUtils.dpToPx(8)
        val textView = TextView(parent.context).apply {
            setPadding(padding * 2, padding, padding * 2, padding)
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { marginEnd = padding }
        }
        return LabelViewHolder(textView)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.name
        holder.label.background = useCase.getBackgroundForChartLabel(item)
        // A selected chip has white text over its background; an unselected one has its text drawn
        // in the item's colour.
        holder.label.setTextColor(if (item.isSelected) ContextCompat.getColor(holder.label.context, R.color.white) else item.backgroundColor)
        holder.label.isEnabled = item.isEnabled
        // The clicked item is passed as bound; the presenter also returns early for disabled
        // items.
        holder.label.setOnClickListener { listener?.onLabelClicked(item) }
    }

    class LabelViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
