/*
 * Draws one side menu row by hand rather than through the binding: views are looked up once at
 * setup, and each displayData call sets the title and icon.
 */
package com.tortevo.mobile.dashboard3.side_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.dashboard3.side_menu.viewmodel.SideMenu3DefaultItemViewModel
import com.tortevo.mobile.databinding.SideMenu3ItemViewBinding

/**
 * One feature of the side menu: its icon (the server's, else the built-in one) and title.
 */
class SideMenu3ItemView :
    DataBindingView<SideMenu3ItemViewBinding, SideMenu3DefaultItemViewModel, OnSelectedListener>(R.layout.side_menu_3_item_view) {

    /**
     * Set in initViewComponents, so calling displayData before setup throws.
     */
    private lateinit var icon: ImageView
    private lateinit var title: TextView

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // A null root throws here.
        icon = rootView!!.findViewById(R.id.side_menu_item_icon)
        title = rootView.findViewById(R.id.side_menu_item_title)
        // The listener is read when tapped, so one set after setup still gets the tap.
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }

    override fun displayData(data: SideMenu3DefaultItemViewModel) {
        super.displayData(data)
        title.text = data.title
        // A null or empty URL shows the built-in icon straight away; otherwise that icon is the
        // placeholder while the URL loads.
        if (data.iconUrl.isNullOrEmpty()) {
            icon.setImageResource(data.defaultIconRes)
        } else {
            PicassoUtils.with(viewContext).load(data.iconUrl).placeholder(data.defaultIconRes).into(icon)
        }
    }
}
