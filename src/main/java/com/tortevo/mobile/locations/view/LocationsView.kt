/*
 * Shows companies in a RecyclerView and keeps the progress, error and empty views in step with it.
 * initViewComponents attaches the adapter and sends each search-field edit to the actions
 * listener. After that, the caller sets the state through showProgress, showError and showClubs.
 * showClubs passes the list and the selected uuids to the inner adapter, and a tapped row goes out
 * through onClubSelected.
 */
package com.tortevo.mobile.locations.view

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.databinding.ViewLocationsListBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.listener.ILocationsActionsListener
import com.tortevo.mobile.locations.viewmodel.LocationsViewModel
import javax.inject.Inject

/**
 * The list of clubs (name, street and city), with search, a loading state and an error with "try again".
 */
@ScreenScope
class LocationsView @Inject constructor() :
    DataBindingView<ViewLocationsListBinding, LocationsViewModel, ILocationsActionsListener>(R.layout.view_locations_list) {

    /**
     * While this is null, tapping a row does nothing.
     */
    var onClubSelected: ((Company) -> Unit)? = null
    private val clubsAdapter = ClubsAdapter()

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.list.layoutManager = LinearLayoutManager(viewContext)
        binding.list.adapter = clubsAdapter
        // Sends the whole current query after every edit, with a null Editable sent as an empty
        // string; nothing goes out while the listener is unset.
        binding.searchView.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: android.text.Editable?) {
                actionsListener?.onQueryTextChanged(s?.toString().orEmpty())
            }
        })
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.errorGroup.visibility = View.GONE
    }

    fun showError() {
        binding.progress.visibility = View.GONE
        binding.errorGroup.visibility = View.VISIBLE
    }

    fun showClubs(clubs: List<Company>, selectedIds: Set<String>) {
        binding.progress.visibility = View.GONE
        binding.errorGroup.visibility = View.GONE
        // Shown only for an empty list, such as a search with no matches.
        binding.emptyView.visibility = if (clubs.isEmpty()) View.VISIBLE else View.GONE
        clubsAdapter.clubs = clubs
        clubsAdapter.selectedIds = selectedIds
        // Rebinds every row, so a changed selection shows even when the list itself is unchanged.
        clubsAdapter.notifyDataSetChanged()
    }

    private inner class ClubsAdapter : RecyclerView.Adapter<ClubsAdapter.Holder>() {
        var clubs: List<Company> = emptyList()
        var selectedIds: Set<String> = emptySet()

        inner class Holder(val row: LinearLayout, val name: TextView, val address: TextView) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16 dp sideways and half that vertically, truncated to whole pixels: density 2.0
                // gives 32 px and 16 px, and density 1.5 gives 24 px and 12 px.
                val padding = (16 * parent.resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            val name = TextView(parent.context).apply { setTypeface(typeface, Typeface.BOLD) }
            val address = TextView(parent.context)
            row.addView(name)
            row.addView(address)
            return Holder(row, name, address)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val club = clubs[position]
            holder.name.text = club.name
            // Joins street and city and drops null or blank parts: ("1 Main St", "Springfield")
            // gives "1 Main St, Springfield", and (null, "Springfield") gives "Springfield".
            holder.address.text = listOfNotNull(club.address.addressLine1, club.address.city)
                .filter { it.isNotBlank() }.joinToString(", ")
            // Set on every bind, since a recycled row keeps the previous club's selected state.
            holder.row.isSelected = club.uuid in selectedIds
            holder.row.setOnClickListener { onClubSelected?.invoke(club) }
        }

        override fun getItemCount(): Int = clubs.size
    }
}
