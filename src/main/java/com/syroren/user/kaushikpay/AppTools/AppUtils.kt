package com.syroren.user.kaushikpay.AppTools

/**
 * A process-wide flag holder; DashboardTest sets autoOperatorSelector directly between cases.
 */
object AppUtils {
    /**
     * "1" makes a bill tile open the recharge form directly; any other value opens the operator
     * list for its category first. Nothing sets it, so the operator list is the default.
     */
    var autoOperatorSelector: String = "0"
}
