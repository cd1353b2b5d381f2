/*
 * Turns each complaint record, a string-keyed map, into one list row by filling a recycled or
 * newly inflated layout. getView inflates a row only when no old row is passed in, finds its views
 * once, and keeps them in a ComplaintListWrapper stored in the row's tag, so a reused row skips
 * the lookups. The rating, mobile and email views are hidden first and shown again only when their
 * data is present. Last, the row's background colour is chosen from the complaint's current
 * status.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RatingBar
import android.widget.TextView
import com.peldafen.smartcommunity.R

/**
 * The adapter reads complaintHomeList directly by position, and the same list is handed to
 * ArrayAdapter for its item count.
 */
class ComplaintListAdapter(private val context: Context, val layoutResourceId: Int,
    private val complaintHomeList: ArrayList<HashMap<String, Any>>
) : ArrayAdapter<HashMap<String, Any>>(context, layoutResourceId, complaintHomeList) {
    /**
     * When convertView is non-null it is a row this adapter made earlier, so its tag already holds
     * a wrapper.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row = convertView
        val holder: ComplaintListWrapper
        if (convertView == null) {
            // The cast needs an Activity context; any other Context type throws ClassCastException
            // here.
            val inflater = (context as Activity).layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            holder = ComplaintListWrapper()
            complaintListWrapper = holder
            holder.tvSrNo = row.findViewById<View>(R.id.tvSlNo) as TextView
            holder.tvComplainantName =
                row.findViewById<View>(R.id.tvComplainantName) as TextView
            holder.tvStatus = row.findViewById<View>(R.id.tvStatus) as TextView
            holder.tvProblemAt = row.findViewById<View>(R.id.tvProblemAt) as TextView
            holder.tvCreatedOn = row.findViewById<View>(R.id.tvRaisedOn) as TextView
            holder.tvCompany = row.findViewById<View>(R.id.idcompany) as TextView
            holder.tvAssignedToPerson =
                row.findViewById<View>(R.id.tvAssignedPersonnel) as TextView
            holder.tvDescription = row.findViewById<View>(R.id.tvDescription) as TextView
            holder.tvLastUpdatedOn = row.findViewById<View>(R.id.tvUpdateOn) as TextView
            holder.tvMobile = row.findViewById<View>(R.id.tvMobile) as TextView
            holder.tvEmail = row.findViewById<View>(R.id.tvEmail) as TextView
            holder.tvComplaintId = row.findViewById<View>(R.id.tvComplaintId) as TextView
            holder.rating = row.findViewById<View>(R.id.rating) as RatingBar
            // Saving the holder in the tag is what lets the else branch below get the views back
            // without calling findViewById again.
            row.tag = holder
        } else {
            holder = row!!.tag as ComplaintListWrapper
            complaintListWrapper = holder
        }
        val rowItem = complaintHomeList[position]
        // Kotlin's toString on a missing key or null value gives the text "null", so such rows
        // show the word "null" instead of a blank.
        val strCurrentStatus = rowItem["currentstatus"].toString()
        holder.tvSrNo.text = rowItem["slno"].toString()
        holder.tvComplainantName.text = rowItem["complainantname"].toString()
        holder.tvStatus.text = strCurrentStatus
        holder.tvProblemAt.text = rowItem["problemunitname"].toString()
        holder.tvCreatedOn.text = rowItem["createdon"].toString()
        holder.tvCompany.text = rowItem["respondentcompany"].toString()
        holder.tvAssignedToPerson.text = rowItem["assignedtoprsnlname"].toString()
        holder.tvDescription.text = rowItem["complaintdesc"].toString()
        holder.tvLastUpdatedOn.text = rowItem["lastupdatedon"].toString()
        holder.tvComplaintId.text = rowItem["complaintcode"].toString()
        // Hidden first because a reused row may still show the rating from the complaint it
        // displayed before.
        holder.rating.visibility = View.GONE
        try {
            if (rowItem.containsKey("feedbackscore")) {
                val rating = rowItem["feedbackscore"].toString()
                // Skips the literal "null" that a missing or null score turns into; e.g. "3.5"
                // becomes 3.5 stars, while "abc" makes toFloat throw NumberFormatException, which
                // the catch below turns into a hidden bar.
                if (rating != null && !rating.equals("null", true) && !rating.equals("", true) && rating.isNotEmpty()) {
                    val rat = rating.toFloat()
                    holder.rating.rating = rat
                    holder.rating.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            holder.rating.visibility = View.GONE
        }

        holder.tvMobile.visibility = View.GONE
        try {
            // Only the key's presence is checked, so a key mapped to null still shows the view
            // with the text "null".
            if (rowItem.containsKey("assignedtoprsnlmobile")) {
                holder.tvMobile.text = rowItem["assignedtoprsnlmobile"].toString()
                holder.tvMobile.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            holder.tvMobile.visibility = View.GONE
        }
        holder.tvEmail.visibility = View.GONE
        try {
            if (rowItem.containsKey("assignedtoprsnlemail")) {
                holder.tvEmail.text = rowItem["assignedtoprsnlemail"].toString()
                holder.tvEmail.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            holder.tvEmail.visibility = View.GONE
        }
        // Matching is case-sensitive and "discarded" is lowercase; a status matching none of these
        // six leaves the background untouched.
        when (strCurrentStatus) {
            "Reopen" -> row!!.setBackgroundColor(context.resources.getColor(R.color.complaint_reopen))
            "Created" -> row!!.setBackgroundColor(context.resources.getColor(R.color.complaint_created))
            "Assigned" -> row!!.setBackgroundColor(context.resources.getColor(R.color.complaint_assigned))
            "Resolved" -> row!!.setBackgroundColor(context.resources.getColor(R.color.complaint_resolved))
            "discarded" -> row!!.setBackgroundColor(context.resources.getColor(R.color.complaint_discarded))
            "Pending" -> row!!.setBackgroundColor(context.resources.getColor(R.color.complaint_pending))
        }
        // Both branches above set row, so it is non-null here.
        return row!!
    }

    /**
     * All fields are lateinit and are set only in the inflate branch, before the holder is put in
     * a row's tag.
     */
    private class ComplaintListWrapper {
        lateinit var tvSrNo: TextView
        lateinit var tvComplainantName: TextView
        lateinit var tvStatus: TextView
        lateinit var tvProblemAt: TextView
        lateinit var tvCreatedOn: TextView
        lateinit var tvCompany: TextView
        lateinit var tvAssignedToPerson: TextView
        lateinit var tvDescription: TextView
        lateinit var tvLastUpdatedOn: TextView
        lateinit var tvMobile: TextView
        lateinit var tvEmail: TextView
        lateinit var tvComplaintId: TextView
        lateinit var rating: RatingBar
    }

    companion object {
        // Holder of the row currently being bound, shared by all adapter instances
        private lateinit var complaintListWrapper: ComplaintListWrapper
    }
}
