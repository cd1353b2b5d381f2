/*
 * Reusable grid page for a two-step complaint picker hosted by NewComplaintCustomActivity. It
 * reads the same argument keys as CommonGridViewActivity plus isGroup and shows the list through
 * CommonGridViewAdapter. A tap writes the selection into the host activity's fields. In group mode
 * it then pushes a new instance of this fragment in type mode over the activity's complaint type
 * list. In type mode it opens NewComplaintCustomFinalFragment. Both steps replace
 * complaintContainer and are added to the back stack, so Back returns to the previous grid.
 */
package com.peldafen.smartcommunity.utils

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridView
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.CommonGridViewAdapter
import com.peldafen.smartcommunity.complaints.NewComplaintCustomActivity
import com.peldafen.smartcommunity.complaints.NewComplaintCustomFinalFragment
import java.io.Serializable

class CommonGridViewFragment : BaseFragment()
{
    private var nameParam: String? = null
    private var iconParam: String? = null
    private var defaultIconId = 0
    private var titleId = 0
    private var isGroup = false
    private var viewDetails: List<HashMap<String, Any?>>? = ArrayList<HashMap<String, Any?>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_common_gridview, container, false)

        // Setup happens only when the host reports a connection; otherwise an empty grid layout is
        // returned.
        if ((activity as BaseActivity).isConnected())
        {
            super.onCreate(savedInstanceState)
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            
            val user = getSession().userDetails
            personCode = user.get("LOGINPERSON_CODE").toString()
            facilityCode = user.get("FACILITY_CODE").toString()

            val grdCommonView = rootView.findViewById<GridView>(R.id.grdCommonView)
            val arguments = arguments
            if (arguments != null) {
                //Get texts and image parameter of the gridview cell
                nameParam = arguments.getString("text_parameter")
                viewDetails = arguments.getSerializable("view_details") as List<HashMap<String, Any?>>?
                iconParam = arguments.getString("img_parameter")
                titleId = arguments.getSerializable("title") as Int
                defaultIconId = arguments.getSerializable("default_icon") as Int
                // getBoolean returns false when the key is absent, so an instance built without
                // isGroup acts as the type step.
                isGroup = arguments.getBoolean("isGroup")
            }
            setHasOptionsMenu(true)
            requireActivity().setTitle(resources.getString(titleId))
            grdCommonView.setAdapter(CommonGridViewAdapter(activity, iconParam, nameParam, defaultIconId, viewDetails))
            // The tap handler casts the host to NewComplaintCustomActivity, so this fragment must
            // only be placed in that activity.
            grdCommonView.setOnItemClickListener { parent, view, position, id ->
                // A selected group opens its complaint types; a selected type opens the final page
                if (isGroup) {
                    (activity as NewComplaintCustomActivity?)!!.selectedComplaintGroup =
                            viewDetails!![position]
                    (activity as NewComplaintCustomActivity?)!!.sComplaintGroupCode =
                            viewDetails!![position]["complaintgroupcode"].toString()
                    (activity as NewComplaintCustomActivity?)!!.processComplaintTypeList()
                    // The order matters: the group and its code are set, then
                    // processComplaintTypeList is called, and only then is complaintTypeList read
                    // into the new grid's arguments.
                    val commonGridViewFragment = CommonGridViewFragment()
                    val args = Bundle()
                    // The next grid gets "complainttypename" and "type_image" as its text and
                    // image parameters for CommonGridViewAdapter.
                    args.putString("text_parameter", "complainttypename")
                    args.putString("img_parameter", "type_image")
                    args.putSerializable(
                            "view_details",
                            (activity as NewComplaintCustomActivity?)!!.complaintTypeList as Serializable
                                        )
                    // Title and icon are resource ids boxed as Serializable to match the
                    // getSerializable reads at the top.
                    args.putSerializable("title", R.string.hint_complaint_type as Serializable)
                    args.putSerializable("default_icon", R.drawable.defaultcomplainttype as Serializable)
                    // With isGroup set to false, a tap in the next instance takes the type branch.
                    args.putBoolean("isGroup", false)
                    commonGridViewFragment.arguments = args
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.complaintContainer, commonGridViewFragment)
                        .addToBackStack("ComplaintTypePage")
                        .commit()
                } else {
                    (activity as NewComplaintCustomActivity?)!!.selectedComplaintType = viewDetails!![position]
                    (activity as NewComplaintCustomActivity?)!!.sComplaintTypeCode = viewDetails!![position]["complainttypecode"].toString()
                    // The final fragment gets no arguments; the chosen type reaches it only
                    // through the host activity fields set just above.
                    requireActivity().supportFragmentManager
                                     .beginTransaction()
                                     .replace(R.id.complaintContainer, NewComplaintCustomFinalFragment())
                                     .addToBackStack("ComplaintFinalPage")
                                     .commit()
                }
            }
        }
        return rootView
    }

}
