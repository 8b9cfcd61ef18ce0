package com.drarenex.android.util.permission

/**
 *
 * Centralizes the request code definitions for permission for your app.
 *
 */
object PermissionReqCodes
{
    // ALWAYS MAKE SURE THESE ARE DISTINCT - ONLY ADD NEW STATIC INT HERE
    const val REQUEST_PERMISSION_READ_EXTERNAL  = 1001
    // Fragment permission requests accept only codes within the lower 16 bits; these all fit.
    const val REQUEST_PERMISSION_CAMERA         = 1002
    const val REQUEST_PERMISSION_WRITE_EXTERNAL = 1003
}
