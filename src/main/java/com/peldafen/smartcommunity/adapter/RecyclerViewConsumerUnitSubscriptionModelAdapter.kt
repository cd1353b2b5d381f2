package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.dashboard.design.UnitSubscriptionData
import com.peldafen.smartcommunity.databinding.ListItemDashboardConsumerUnitBinding

//adapter for Unit Meter Details
class RecyclerViewConsumerUnitSubscriptionModelAdapter(private var mContext:Context,private val unitList:List<UnitSubscriptionData>):RecyclerView.Adapter<RecyclerViewConsumerUnitSubscriptionModelAdapter.UnitMeterDetailsHolder>() {
    //variables
    private var _dataExchange: DataExchange?=null
    //holder class for  adapter
    inner class UnitMeterDetailsHolder(var view: ListItemDashboardConsumerUnitBinding): RecyclerView.ViewHolder(view.root)

    //interface for Data Exchange with callers.
    interface DataExchange{
        //interface function to get the current credit value
        fun getCurrentCreditValue(index:Int,map: HashMap<String, Any>)
        //interface function to get the meter status
        fun getMeterStatus(index:Int,map: HashMap<String, Any>)
        //interface function to move to quick pay screen
        fun moveToQuickPay()
    }
    //function  for attach data exchange to activity
    fun setOnDataExchange(dataExchange: DataExchange?) {
        // Passing null detaches the callbacks. Every click listener below uses !!, so a callback
        // must be set before any row is tapped.
        _dataExchange=dataExchange
    }

    //function to create the layout for view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitMeterDetailsHolder {
        // Passing the parent with attachToRoot false lets the root get layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        val holder = ListItemDashboardConsumerUnitBinding.inflate(LayoutInflater.from(mContext),parent,false)
        return UnitMeterDetailsHolder(holder)
    }

    //function to bind the layout for view holder
    override fun onBindViewHolder(holder: UnitMeterDetailsHolder, position: Int) {
        //variables
        val unitData=unitList[position]
        val view=holder.view
        view.etUnitName.setText(unitData.unitName)
        view.etSubscriptionName.setText(unitData.subscriptionTypeName)
        view.etPrepaid.setText(unitData.isPrepaid)
        // Only the exact string "Y" counts as prepaid. Any other value hides the block with
        // INVISIBLE, which keeps its space so every row keeps the same height.
        if(unitData.isPrepaid=="Y"){
            view.layoutPrepaidInformation.visibility=View.VISIBLE
        }
        else{
            view.layoutPrepaidInformation.visibility=View.INVISIBLE
        }
        view.etMeterStatus.setText(unitData.meterRelayStatus)
        // Or-ing the flag adds the underline without clearing paint flags already set on the view.
        view.etMeterStatus.paintFlags = view.etMeterStatus.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view.etMeterStatus.setOnClickListener {
            _dataExchange!!.getMeterStatus(position ,unitData!!.map)
        }
        view.txtQuickPay.setOnClickListener {
            _dataExchange!!.moveToQuickPay()
        }
        //show quick pay button based on online payment enabled or not
        if ((mContext.applicationContext as GlobalVariables).isOnlinePaymentAllowed){
            view.txtQuickPay.visibility=View.VISIBLE
        }
        else{
            // Unlike the prepaid block, GONE gives up the button's space.
            view.txtQuickPay.visibility=View.GONE
        }
        view.etCurrentCredit.setText(unitData.currentCredit)
        view.etCurrentCredit.paintFlags = view.etCurrentCredit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view.etCurrentCredit.setOnClickListener {
            _dataExchange!!.getCurrentCreditValue(position ,unitData.map)
        }
    }
    //function to get the count of unit meter details
    override fun getItemCount(): Int {
        return unitList.size
    }
}
