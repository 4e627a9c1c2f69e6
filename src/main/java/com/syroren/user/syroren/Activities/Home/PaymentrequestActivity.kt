package com.syroren.user.syroren.Activities.Home

import androidx.fragment.app.FragmentActivity

/**
 * Opened from its dashboard tile. It shows only its title, the label that the manifest gives it.
 */
class PaymentrequestActivity : FragmentActivity()
