package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.peldafen.smartcommunity.R

//adapter for Helper Listing
class RecyclerViewHelperAdapter(private val helperList: ArrayList<HashMap<String,Any>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This must differ from the default view type 0 that super.getItemViewType returns for helper
     * rows.
     */
    companion object {
        //Types of views based on empty list or with helper details
        private const val EMPTY_VIEW = 10
    }


    //Interface to implement actions in View
    interface DataExchange {
        //Once clicked on De-Assign icon
        fun replaceWithDetails(mapDetails: HashMap<String, Any>)
    }

    private var _dataExchange: DataExchange? = null

    //Set callback interface for working with data
    fun setOnDataExchange(dataExchange: DataExchange?) {
        // Pass a callback before any row is shown. The de-assign click uses !! and throws while no
        // callback is set.
        _dataExchange = dataExchange
    }

    //View Holder which holds all the views you require
    private inner class HelperViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        //Holds all the different views
        val helperListWrapper = HelperListWrapper()

        /**
         * The wrapper fields are lateinit, so they must all be assigned here, before any bind
         * reads them.
         */
        init {
            //initialise and set all the views to variables
            helperListWrapper.txtStatus = item.findViewById(R.id.txtStatus)
            helperListWrapper.txtHelperCategory = item.findViewById(R.id.txtHelperCategory)
            helperListWrapper.txtName = item.findViewById(R.id.txtName)
            helperListWrapper.txtGender = item.findViewById(R.id.txtGender)
            helperListWrapper.txtStartDate = item.findViewById(R.id.txtStartDate)
            helperListWrapper.txtEndDate = item.findViewById(R.id.txtEndDate)
            helperListWrapper.txtLivingInside = item.findViewById(R.id.txtLivingInside)
            helperListWrapper.txtMobile = item.findViewById(R.id.txtMobile)
            helperListWrapper.imgDeAssign = item.findViewById(R.id.imgDeAssign)
        }
    }

    //View holder which will show something when there are no element to be displayed
    private inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}


    //Function which is triggered when adapter view is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //return empty view holder if list is empty
        return if (viewType == EMPTY_VIEW) {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_empty_view, parent, false)
            EmptyViewHolder(v)
        } else {
            //return the helper view holder
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_helper, parent, false)
            HelperViewHolder(v)
        }
    }

    //Function which returns the type of view which is returned based on values present
    override fun getItemViewType(position: Int): Int {
        // This is the only path that returns EMPTY_VIEW. Every other position gets type 0, which
        // makes a HelperViewHolder.
        return if (helperList.size == 0) {
            EMPTY_VIEW
        } else {
            super.getItemViewType(position)
        }
    }

    //Function which is called when the holder needs to display all their respective views
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check leaves the empty placeholder unbound, since it has no map to read.
        if (holder is HelperViewHolder) {
            val map = helperList[position]
            //Set all the values in their respective views
            holder.helperListWrapper.txtName.text = if(map.containsKey("alias")) map["alias"].toString() else ""
            holder.helperListWrapper.txtGender.text = if(map.containsKey("gender")) map["gender"].toString() else ""
            holder.helperListWrapper.txtLivingInside.text =if(map.containsKey("livingflag")) map["livingflag"].toString() else ""
            holder.helperListWrapper.txtMobile.text = if(map.containsKey("mobile")) map["mobile"].toString() else ""
            // This field has no containsKey guard, so a missing status shows "null".
            holder.helperListWrapper.txtStatus.text = map["helperstatusdefnname"].toString()
            val fromDate =  if(map.containsKey("startdate")) map["startdate"].toString() else ""
            holder.helperListWrapper.txtStartDate.text = fromDate
            val endDate =  if(map.containsKey("enddate")) map["enddate"].toString() else ""
            holder.helperListWrapper.txtEndDate.text = endDate
            // Only rows with no end date show the de-assign icon. Both branches set visibility
            // because a recycled holder keeps its state from the previous row.
            if(endDate==""){
                holder.helperListWrapper.imgDeAssign.visibility = View.VISIBLE
            }else{
                holder.helperListWrapper.imgDeAssign.visibility = View.GONE
            }
            holder.helperListWrapper.txtHelperCategory.text = if(map.containsKey("helpercategorydefnname")) map["helpercategorydefnname"].toString() else ""
            //Once clicked on de-assign button
            holder.helperListWrapper.imgDeAssign.setOnClickListener {
                // The same map object held in helperList is handed to the caller.
                _dataExchange!!.replaceWithDetails(map)
            }
        }
    }

    //Return the number of elements displayed in the recycler view list
    override fun getItemCount(): Int {
        return if (helperList.size == 0) 1 else helperList.size
    }

    //Holds all the views required
    class HelperListWrapper {
        lateinit var txtStatus: TextView
        lateinit var txtHelperCategory: TextView
        lateinit var txtName: TextView
        lateinit var txtGender: TextView
        lateinit var txtStartDate: TextView
        lateinit var txtEndDate: TextView
        lateinit var txtLivingInside: TextView
        lateinit var txtMobile: TextView
        lateinit var imgDeAssign: AppCompatImageView
    }


}
