/*
 * Builds the dashboard home screen, inflating the layout only once and keeping it in v, so later
 * onCreateView calls reuse that view and skip the argument-driven redirect. Every call still sets
 * the action bar according to the session access level and rebinds a three-column grid of
 * session.menu entries. Between onStart and onStop the fragment is registered with MainActivity as
 * an ActivityFragmentObserver, and its update callback does nothing.
 */
package com.peldafen.smartcommunity.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewDashboardGridViewAdapter

class DashboardHomeFragment : BaseFragment(), ActivityFragmentObserver {

    /**
     * Cached root view. It is null until the first onCreateView and is returned again on every
     * later call.
     */
    private var v: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (this.v == null) {
            this.v = inflater.inflate(R.layout.fragment_dashboard_home, container, false)


            val bundle = arguments
            if (bundle != null) {
                val gotoNextPage = bundle.getBoolean("gotonextpage")

                // The fragment forwards to the page named by moveto only when the caller set
                // gotonextpage, and moveto must then be present. The page opens in the
                // fragDashBottom container, and this happens only on the first inflation.
                if (gotoNextPage == true) {
                    val moveTo = bundle.getString("moveto")
                    (activity as BaseActivity).navigateToPage(moveTo!!, R.id.fragDashBottom)
                }
            }
        }

        setHasOptionsMenu(true)


        // Any casing of Consumer, such as "CONSUMER" or "consumer", turns on the back arrow and Up
        // navigation. Every other access level hides the back button.
        if (session.accessLevel == "CONSUMER" || session.accessLevel.equals("Consumer", ignoreCase = true)) {
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } else
            (activity as BaseActivity).showBackButton(false)

        this.requireActivity().setTitle(R.string.app_name)
        val myGridView = v!!.findViewById<RecyclerView>(R.id.gvHome)

        // The span count is set to 3 both in the constructor and below, so the grid always has
        // three columns.
        val layoutManager = GridLayoutManager(this.requireActivity().applicationContext, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanCount = 3
        myGridView.layoutManager = layoutManager

        myGridView.itemAnimator = DefaultItemAnimator()
        // A new adapter is built on each call, so the grid always reflects the session menu as it
        // is when the view is created.
        myGridView.adapter = RecyclerViewDashboardGridViewAdapter(this, R.layout.list_item_dashboard_gridview, session.menu)

        return v
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity).register(this, false)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).unregister(this)
    }

    override fun update(strUnitCode: String) {}

}
