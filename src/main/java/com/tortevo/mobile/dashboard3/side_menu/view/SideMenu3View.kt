package com.tortevo.mobile.dashboard3.side_menu.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.dashboard3.side_menu.adapter.SideMenu3Adapter
import com.tortevo.mobile.dashboard3.side_menu.presenter.ISideMenu3ActionsListener
import com.tortevo.mobile.databinding.SideMenu3ActivityBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The side menu: the profile header and the user's features, one per row.
 */
@ScreenScope
class SideMenu3View @Inject constructor(private val adapter: SideMenu3Adapter) :
    DataBindingView<SideMenu3ActivityBinding, Any?, ISideMenu3ActionsListener>(R.layout.side_menu_3_activity) {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        rootView!!.findViewById<RecyclerView>(R.id.side_menu_list).also {
            it.layoutManager = LinearLayoutManager(viewContext)
            it.adapter = adapter
        }
        // the server's "signOut" entry is kept out of the rows (SideMenu3Adapter): it shows below them
        rootView.findViewById<View>(R.id.side_menu_sign_out).setOnClickListener { actionsListener.onSignOutSelected() }
    }
}
