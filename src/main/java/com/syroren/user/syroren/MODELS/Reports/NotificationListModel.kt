package com.syroren.user.syroren.MODELS.Reports

/**
 * One notification message, the MSG field of the app-notifications reply.
 */
class NotificationListModel(val MSG: String)
