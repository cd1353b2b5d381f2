/*
 * Fills list rows with one subscriber person each from a string-keyed map: name, alias, mobile and
 * primary e-mail. getView recycles a convertView through the PersonWrapper held in its tag, or
 * inflates the layout from an Activity context and tags a new holder. It then copies the fields
 * from the map at that position.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.peldafen.smartcommunity.R

class ConsumerPersonListAdapter(
    private val context: Context,
    private val layoutResourceId: Int,
    private var personList: ArrayList<HashMap<String, Any>>
) : ArrayAdapter<HashMap<String, Any>>(context, layoutResourceId, personList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row = convertView
        val wrapper: PersonWrapper

        if (row == null) {
            val inflater = (context as Activity).layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            wrapper = PersonWrapper()

            wrapper.tvSubscriberName = row.findViewById(R.id.tvSubscriberName) as TextView
            wrapper.tvAlias = row.findViewById(R.id.tvAlias) as TextView
            wrapper.tvEmail = row.findViewById(R.id.tvEmail) as TextView
            wrapper.tvMobile = row.findViewById(R.id.tvMobile) as TextView

            row?.tag = wrapper
        } else {
            wrapper = row.tag as PersonWrapper
        }

        val personMap = personList[position]

        // Name and alias are read without a key check, so a missing key is shown as the text null.
        wrapper.tvSubscriberName.text = personMap["subscribername"].toString()
        wrapper.tvAlias.text = personMap["alias"].toString()

        // mobile and primemail are optional, and each starts from an empty string so a recycled
        // row never keeps the previous person's value.
        var str = ""
        if (personMap.containsKey("mobile")) {
            str = personMap["mobile"].toString()
        }
        wrapper.tvMobile.text = str

        str = ""
        if (personMap.containsKey("primemail")) {
            str = personMap["primemail"].toString()
        }
        wrapper.tvEmail.text = str

        return row!!
    }

    private class PersonWrapper {
        lateinit var tvSubscriberName: TextView
        lateinit var tvAlias: TextView
        lateinit var tvEmail: TextView
        lateinit var tvMobile: TextView
    }
}
