/*
 * Builds one list row per map in instanceList by filling a horizontal layout with one text cell
 * per entry of energyParamData, in that list's order. A cell's text comes from the row map under
 * that code. The "instancename" cell is wider and plain, while every other cell is bold. The row
 * layout is emptied on each call, so a recycled view is rebuilt rather than added to.
 */
package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.peldafen.smartcommunity.R

class ConsumptionDataAdapter(
    private val ctx: Context,
    private val layoutResourceId: Int,
    private val instanceList: ArrayList<HashMap<String, String>>,
    private val energyParamData: ArrayList<String?>
) : ArrayAdapter<HashMap<String, String>>(ctx, layoutResourceId, instanceList) {

    /**
     * The count comes from the adapter's own list reference, so rows match instanceList.
     */
    override fun getCount(): Int {
        return instanceList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(layoutResourceId, null)
        }

        // Removing all child views first matters for recycling: without it, a reused view would
        // keep the previous row's cells and grow on every scroll.
        view?.let {
            val instanceData = instanceList[position]

            val rowLayout: LinearLayout = it.findViewById(R.id.childDataRow)

            rowLayout.removeAllViews()

            // Weights split the width; for codes ["instancename", "kwh", "kvar"] the weights are
            // 1.5, 1, 1, so the name cell takes 1.5/3.5 of the row, about 43%.
            val textParam = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
            val textParamHeader = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.5f)

            for (dataCellRegisterCode in energyParamData) {
                // A missing key or a null value gives an empty cell, so every code still yields a
                // cell and columns stay aligned across rows.
                var strDataCellValue: String = if (instanceData.containsKey(dataCellRegisterCode))
                    instanceData[dataCellRegisterCode] ?: ""
                else
                    ""


                val dataCell = TextView(ctx)
                dataCell.text = strDataCellValue
                dataCell.gravity = Gravity.CENTER_VERTICAL

                // The match ignores case, so "InstanceName" also gets the wider weight; a null
                // code matches nothing and gets a normal bold cell.
                if (dataCellRegisterCode.equals("instancename", true)) {
                    dataCell.layoutParams = textParamHeader
                } else {
                    dataCell.layoutParams = textParam
                    dataCell.setTypeface(dataCell.typeface, Typeface.BOLD)
                }

                rowLayout.addView(dataCell)
            }
        }


        return view!!
    }
}
