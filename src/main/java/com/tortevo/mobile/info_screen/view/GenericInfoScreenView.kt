/*
 * Data-binding view of the info sheet. The base class inflates view_generic_info and binds the
 * view model, and this class adds a vertical list of explained items from the model's benchmarks.
 * initViewComponents attaches one adapter to the list, and each displayData swaps that adapter's
 * items.
 */
package com.tortevo.mobile.info_screen.view

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewGenericInfoBinding
import com.tortevo.mobile.info_screen.model.Benchmark
import com.tortevo.mobile.info_screen.presenter.GenericInfoScreenActionsListener
import com.tortevo.mobile.info_screen.viewmodel.GenericInfoScreenViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The info sheet: title, hint, the calculation text, the list of explained items and the button.
 */
@ScreenScope
class GenericInfoScreenView @Inject constructor() :
    DataBindingView<ViewGenericInfoBinding, GenericInfoScreenViewModel, GenericInfoScreenActionsListener>(
        R.layout.view_generic_info
    ), IGenericInfoScreenView {

    /**
     * Kept for the view's lifetime, so the list keeps one adapter and only its items change.
     */
    private val benchmarksAdapter = BenchmarksAdapter()

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Without LinkMovementMethod, clickable spans in the text do not react to taps.
        binding.firstDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.rvBenchmarks.layoutManager = LinearLayoutManager(viewContext)
        // The list gives up nested scrolling, so it does not drive scrolling of its own apart from
        // its parent.
        binding.rvBenchmarks.isNestedScrollingEnabled = false
        binding.rvBenchmarks.adapter = benchmarksAdapter
    }

    override fun displayData(data: GenericInfoScreenViewModel) {
        super.displayData(data)
        // A null benchmarks list shows as no items.
        benchmarksAdapter.items = data.benchmarks.orEmpty()
    }

    private class BenchmarksAdapter : RecyclerView.Adapter<BenchmarksAdapter.Holder>() {
        var items: List<Benchmark> = emptyList()
            set(value) {
                // Every assignment redraws the whole list; there is no per-item diff.
                field = value
                notifyDataSetChanged()
            }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.requireViewById(R.id.title)
            val description: TextView = view.requireViewById(R.id.description)
            val link: TextView = view.requireViewById(R.id.link)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_benchmark, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            // An empty title hides the title view, leaving just the description.
            holder.title.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
            holder.description.text = item.description
            holder.link.text = item.link
            holder.link.movementMethod = LinkMovementMethod.getInstance()
            // A null or empty link hides the link view; the movement method above keeps its spans
            // clickable.
            holder.link.visibility = if (item.link.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun getItemCount() = items.size
    }
}
