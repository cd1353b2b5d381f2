/*
 * Lists access-level entries as rows that show an alias and a facility user group name, and passes
 * taps on either field to a DataExchange listener. The row layout comes from layoutResourceId, so
 * the caller's layout must contain every id the holder looks up. The list given to the constructor
 * is stored by the init block and read directly for the count and for binding, so a null list
 * throws on the first getItemCount. setOnDataExchange must be called before any tap, because the
 * handlers use !!.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R

class RecyclerViewPersonUserGroupAdapter(
    //not using this context
    var context: Activity,
    var fragment: BaseFragment,
    private var layoutResourceId: Int,
    lstAccessLevel: ArrayList<HashMap<String, Any>>?
) :
    RecyclerView.Adapter<RecyclerViewPersonUserGroupAdapter.PersonUserGroupViewHolder>() {
    /**
     * Assigned only in the init block at the end of the class; it holds the caller's list
     * reference rather than a copy.
     */
    private var accessLevelList: ArrayList<HashMap<String, Any>>?
    private var _dataExchange: DataExchange? = null
    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    inner class PersonUserGroupWrapper {
        var tvPersonName: EditText? = null
        var tvFacilityUserGroupName: EditText? = null
        var layoutItem: LinearLayout? = null
        var cardView: CardView? = null
    }

    /**
     * Being an inner class, each holder keeps a reference to the adapter; it fetches its views
     * once and marks the row clickable.
     */
    inner class PersonUserGroupViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val personUserGroupWrapper: PersonUserGroupWrapper

        init {
            personUserGroupWrapper = PersonUserGroupWrapper()
            personUserGroupWrapper.tvPersonName = item.findViewById(R.id.tvPersonName)
            personUserGroupWrapper.tvFacilityUserGroupName =
                item.findViewById(R.id.tvFacilityUserGroupName)
            personUserGroupWrapper.layoutItem = item.findViewById(R.id.txtGroupLayout)
            personUserGroupWrapper.cardView = item.findViewById(R.id.cardVview)
            item.isClickable = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonUserGroupViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return PersonUserGroupViewHolder(v)
    }

    override fun onBindViewHolder(holder: PersonUserGroupViewHolder, position: Int) {
        val accessLevelListMap = accessLevelList!![position]
        // When the alias key is missing, the name field keeps the text and visibility left from
        // the row this recycled holder showed before.
        if (accessLevelListMap.containsKey("alias")) { // hide the name field if alias has no value
            val alias = accessLevelListMap["alias"].toString()
            // A null alias arrives as the string "null" through toString, so it is hidden the same
            // way as an empty alias.
            if (alias != "null" && alias != "") {
                holder.personUserGroupWrapper.tvPersonName!!.setText(alias)
                holder.personUserGroupWrapper.tvPersonName!!.visibility = View.VISIBLE
            } else {
                holder.personUserGroupWrapper.tvPersonName!!.visibility = View.GONE
            }
        }
        // The field is cleared first so that a missing, null or empty group name shows blank
        // rather than the previous row's text.
        holder.personUserGroupWrapper.tvFacilityUserGroupName!!.setText("")
        if (accessLevelListMap.containsKey("facilityusergroupname")) {
            val facilityUserGroupname = accessLevelListMap["facilityusergroupname"].toString()
            if (facilityUserGroupname != "null" && facilityUserGroupname != "") {
                holder.personUserGroupWrapper.tvFacilityUserGroupName!!.setText(
                    facilityUserGroupname
                )
            }
        }
        // Both handlers capture this position's map, and rebinding replaces them with the new
        // row's map.
        holder.personUserGroupWrapper.tvPersonName!!.setOnClickListener {
            _dataExchange!!.replaceWithDetails(
                accessLevelListMap
            )
        }
        holder.personUserGroupWrapper.tvFacilityUserGroupName!!.setOnClickListener {
            _dataExchange!!.replaceWithDetails(
                accessLevelListMap
            )
        }
    }

    override fun getItemCount(): Int {
        return accessLevelList!!.size
    }

    /**
     * Implemented by the host to show details for the tapped entry's map.
     */
    interface DataExchange {
        fun replaceWithDetails(accessLevelListMap: HashMap<String, Any>)
    }

    init {
        accessLevelList = lstAccessLevel
    }
}
