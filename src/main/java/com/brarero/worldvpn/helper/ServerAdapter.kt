/*
 * Lists location codes as rows, each with a flag image and a country name that are looked up by
 * resource name from the code. Tapping a row stores that code through App.appSettings and closes
 * the screen hosting the list.
 */
package com.brarero.worldvpn.helper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarero.worldvpn.App
import com.brarero.worldvpn.databinding.ServerItemBinding

class ServerAdapter(
    private val list: List<String>,
    ): RecyclerView.Adapter<ServerAdapter.ServerViewHolder>() {

    inner class ServerViewHolder(val item: ServerItemBinding): RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ServerViewHolder(ServerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val ctx = holder.item.serverFlag.context
        val location = list[position]
        // For "de" this resolves the drawable "de" and the string "country_de"; a name with no
        // resource gives id 0.
        val flag = ctx.getR("drawable", location)
        val name = ctx.getR("string", "country_$location")

        holder.item.serverFlag.setImageResource(flag)
        holder.item.serverName.setText(name)
        holder.item.serverItem.setOnClickListener {
            // The choice is saved before finishing so the previous screen can read it; the cast
            // requires the row's context to be an Activity.
            App.appSettings.setLocation(location)
            (ctx as Activity).finish()
        }
    }
}
