/*
 * Shows a list of units, one row per map in unitList, with the unit name and helper category name
 * read from fixed keys. RecyclerView calls onCreateViewHolder to inflate a row from
 * layoutResourceId, and the holder looks up its two text views once into a UnitWrapper.
 * onBindViewHolder then copies the map values into those views.
 */
package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.R

class RecyclerViewHelperUnitAdapter(
    private val layoutResourceId: Int,
    private val unitList: ArrayList<HashMap<String, Any>>
) :
    RecyclerView.Adapter<RecyclerViewHelperUnitAdapter.UnitViewHolder>() {
    private var _dataExchange: DataExchange? = null

    /**
     * The views are found once per inflated row; the layout must contain both ids, or the !! in
     * onBindViewHolder throws.
     */
    class UnitViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val unitWrapper = UnitWrapper()

        init {
            unitWrapper.tvUnitName = item.findViewById(R.id.tvUnitName)
            unitWrapper.tvHelperCategoryName = item.findViewById(R.id.tvHelperCategoryName)
        }
    }

    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): UnitViewHolder {
        val layoutHomeDataShow =
            LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return UnitViewHolder(layoutHomeDataShow)
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {

        // Each value is shown through toString(), so a non-string entry, such as a number, appears
        // as its string form.
        val mapDetails: HashMap<String, Any> = unitList[position]

        // When a key is absent, the view's text is cleared, so a reused row does not keep the text
        // from its earlier binding.
        if (mapDetails.containsKey("unitname")) {
            holder.unitWrapper.tvUnitName!!.text = mapDetails["unitname"].toString()
        } else {
            holder.unitWrapper.tvUnitName!!.text = ""
        }
        if (mapDetails.containsKey("helpercategorydefnname")) {
            holder.unitWrapper.tvHelperCategoryName!!.text =
                mapDetails["helpercategorydefnname"].toString()
        } else {
            holder.unitWrapper.tvHelperCategoryName!!.text = ""
        }


    }

    /**
     * The row count follows the list as it is at this call, so changes made to unitList become
     * visible only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return unitList.size
    }

    class UnitWrapper {
        var tvUnitName: TextView? = null
        var tvHelperCategoryName: TextView? = null
    }

    interface DataExchange {
        fun replaceWithDetails(mapDetails: HashMap<String, Any>)
    }
}
