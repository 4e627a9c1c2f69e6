package com.syroren.user.syroren.Activities.Home.Reports

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * The operator list of a bill tile. It shows the category that it was given.
 */
class OperatorListActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in code with no layout, so this TextView is the only child of
        // android.R.id.content.
        val tvCategory = TextView(this)
        tvCategory.setPadding(32, 32, 32, 32)
        tvCategory.text = intent.getStringExtra("category")
        setContentView(tvCategory)
    }
}
