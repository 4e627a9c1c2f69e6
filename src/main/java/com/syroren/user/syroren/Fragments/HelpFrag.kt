package com.syroren.user.syroren.Fragments

import androidx.fragment.app.Fragment
import com.syroren.user.syroren.R

/**
 * The support screen that the dashboard's support button swaps into frame_fragment.
 */
class HelpFrag : Fragment(R.layout.fragment_help)
