/*
 * Shows the locations list through ServerAdapter in a vertical RecyclerView, and closes when the
 * up arrow is pressed.
 */
package com.brarero.worldvpn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarero.worldvpn.databinding.ActivityServerBinding
import com.brarero.worldvpn.helper.ServerAdapter
import com.brarero.worldvpn.helper.locations

class ServerActivity : AppCompatActivity() {

    private lateinit var screen: ActivityServerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screen = ActivityServerBinding.inflate(layoutInflater)
        setContentView(screen.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        screen.serverList.apply {
            adapter = ServerAdapter(locations)
            layoutManager = LinearLayoutManager(screen.serverList.context, LinearLayoutManager.VERTICAL, false)
            // Tells RecyclerView that item changes don't alter the list's own size, so it can skip
            // relaying out the whole view.
            setHasFixedSize(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing returns to the activity that started this one. For MainActivity, that return
        // runs onResume, which rereads the location.
        finish()
        return true
    }
}
