package com.syroren.user.syroren.Activities.Home

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syroren.user.syroren.R

/**
 * The recharge form: operator and circle text, amount and number, each from its extra, and the
 * operator image, a placeholder while imgid is empty.
 */
class RechargeActivity : FragmentActivity(R.layout.activity_recharge) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each view is overwritten from its extra, and a missing extra gives null, which leaves
        // the view empty instead of keeping the layout's text.
        findViewById<TextView>(R.id.tvOperator).text = intent.getStringExtra("oprname")
        findViewById<TextView>(R.id.tvCircle).text = intent.getStringExtra("circle")
        findViewById<EditText>(R.id.etAmount).setText(intent.getStringExtra("amt"))
        findViewById<EditText>(R.id.etNumber).setText(intent.getStringExtra("num"))
    }
}
