package com.syroren.user.syroren.Activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.syroren.user.syroren.Fragments.DashboardFrag
import com.syroren.user.syroren.R

/**
 * The home screen opened after sign-in. It shows DashboardFrag in frame_fragment, where the
 * dashboard's support button later swaps in HelpFrag.
 */
class HomeActivity : FragmentActivity(R.layout.activity_home) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, because after recreation the fragment manager restores what
        // frame_fragment held and a replace would drop HelpFrag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frame_fragment, DashboardFrag()).commit()
        }
    }
}
