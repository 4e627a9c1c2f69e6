/*
 * Binds notification models to a RecyclerView. Each row inflates notification_list_item and shows
 * its model's MSG. The ViewHolder keeps the text view so that binding a row does not search the
 * layout again.
 */
package com.syroren.user.syroren.Adapters.Reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syroren.user.syroren.MODELS.Reports.NotificationListModel
import com.syroren.user.syroren.R

/**
 * Rows of the dashboard's notification list, one message each.
 */
class NotificationList_Adapter(val context: Context, val list: ArrayList<NotificationListModel>) :
    RecyclerView.Adapter<NotificationList_Adapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter reads the caller's list at bind time, so later changes to that list appear
        // only after the adapter is notified.
        holder.tvNotification.text = list[position].MSG
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNotification: TextView = itemView.findViewById(R.id.tvNotification)
    }
}
