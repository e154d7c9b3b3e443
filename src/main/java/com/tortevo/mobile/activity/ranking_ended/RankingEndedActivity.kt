package com.tortevo.mobile.activity.ranking_ended

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.activity.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shown once when a new month starts: last month's gym ranking has ended and a new one begins. "Got it" closes it
 * (sliding down, as it slid up).
 */
class RankingEndedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking_ended)
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val monthName = SimpleDateFormat("LLLL", Locale.getDefault()).format(lastMonth.time)
        findViewById<TextView>(R.id.tv_ranking_ended_title).text = getString(R.string.ranking_ended_title_S, monthName)
        findViewById<Button>(R.id.btn_ranking_ended_close).setOnClickListener { close() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close()
    }

    private fun close() {
        finish()
        overridePendingTransition(R.anim.slide_up_300, R.anim.slide_down_300)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RankingEndedActivity::class.java)
    }
}
