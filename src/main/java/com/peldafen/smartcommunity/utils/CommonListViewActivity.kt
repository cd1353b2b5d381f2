/*
 * Shows a list of maps passed in the launching intent and returns the tapped map as this
 * activity's result. onCreate reads the extras and sets the title from a string resource id. It
 * then hands the list, the two key names and the default icon to CommonListViewAdapter. A tap puts
 * that row's map under "return_data", sets RESULT_OK and finishes.
 */
package com.peldafen.smartcommunity.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ListView
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.CommonListViewAdapter
import java.io.Serializable

class CommonListViewActivity : BaseActivity() {
    private var viewDetails: List<HashMap<String, Any?>>? = ArrayList()
    private var nameParam: String? = null
    private var iconParam: String? = null
    private var defaultIconId = 0
    var titleId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_listview)
        setSupportActionBar(findViewById(R.id.toolbar))
        val lstCommonView = findViewById<ListView>(R.id.lstCommonView)
        val bundle = intent.extras
        if (bundle != null) {
            nameParam = bundle.getString("text_parameter")
            viewDetails = bundle.getSerializable("view_details") as List<HashMap<String, Any?>>?
            iconParam = bundle.getString("img_parameter")
            // The "title" and "default_icon" extras must be present as Int values, because a
            // missing one makes the cast fail.
            titleId = bundle.getSerializable("title") as Int
            defaultIconId = bundle.getSerializable("default_icon") as Int
        }
        this.title = this.resources.getString(titleId)
        val listAdapter = CommonListViewAdapter(this, iconParam, nameParam, defaultIconId, viewDetails)
        lstCommonView.adapter = listAdapter
        lstCommonView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val returnIntent = Intent()
            // The map is cast to Serializable, which HashMap implements, so it can be put into the
            // result intent.
            returnIntent.putExtra("return_data", viewDetails!![position] as Serializable)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }
}
