/*
 * Shows a list of maps as a grid and returns the tapped map to the calling activity. The caller
 * supplies extras: view_details as the list, text_parameter and img_parameter passed on to
 * CommonGridViewAdapter, title as a string resource id and default_icon as a drawable id. A tap
 * sets RESULT_OK with the chosen map under return_data and finishes the activity.
 */
package com.peldafen.smartcommunity.utils

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import androidx.appcompat.widget.Toolbar
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.CommonGridViewAdapter

class CommonGridViewActivity : BaseActivity()
{
    var titleId = 0
    private var nameParam: String? = null
    private var iconParam: String? = null
    private var viewDetails: List<HashMap<String, Any?>>? = ArrayList<HashMap<String, Any?>>()
    private var defaultIconId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_gridview)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val grdCommonView = findViewById<GridView>(R.id.grdCommonView)
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            //Get texts and image parameter of the grid view cell
            nameParam = extras.getString("text_parameter")
            viewDetails = extras.getSerializable("view_details") as List<HashMap<String, Any?>>?
            iconParam = extras.getString("img_parameter")
            // title and default_icon are read as Serializable and cast to Int, so the caller must
            // put them as boxed resource ids.
            titleId = extras.getSerializable("title") as Int
            defaultIconId = extras.getSerializable("default_icon") as Int
        }
        setTitle(resources.getString(titleId))
        grdCommonView.adapter = CommonGridViewAdapter(this@CommonGridViewActivity, iconParam, nameParam, defaultIconId, viewDetails)
        grdCommonView.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            // Return the selected item to the caller
            val intent1 = Intent()
            // The chosen HashMap goes in as a Serializable extra, so the caller reads it back
            // under "return_data".
            intent1.putExtra("return_data", viewDetails!![position])
            setResult(RESULT_OK, intent1)
            finish()
        }
    }

}
