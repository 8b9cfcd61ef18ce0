package com.drarenex.android.util.permission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Checks to see if a permission is already granted.
 * @param permission the permission string e.g. [Manifest.permission.READ_CONTACTS]
 * @return true if the permission is granted or the fragment has no activity
 */
fun Fragment.isPermissionGranted(permission : String) : Boolean =
    activity == null || ActivityCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Checks every permission one by one
 * @see Fragment.isPermissionGranted
 */
fun Fragment.isAllPermissionGranted(permissions : Array<String>) =
    permissions.all { isPermissionGranted(it) }

/**
 * Checks if a certain permission specified by the param "permission"
 * should be presented  to the user
 * @usage
 * val shouldShowPermission = shouldShowPermissionRationale(permission) to see if you can ask Again
 * @param permission the permission to test
 * @return true if the prompt should be displayed
 */
fun Fragment.shouldShowPermissionRationale(permission : String) = shouldShowRequestPermissionRationale(permission)

/**
 * Requests permission (system permission prompt) for one single permissino
 * @param permission the permission string e.g. [Manifest.permission.READ_CONTACTS]
 * @param requestId *Required* the request id associated with the permission,
 *                  to be used in [com.drarenex.android.util.permission.PermissionReqCodes]
 */
fun Fragment.requestPermission(permission : String, requestId : Int) = requestPermissions(arrayOf(permission), requestId)

/**
 * Requests all is granted before running [task]
 * @param permissions the array of permissions to to check against
 * @param requestId *Required* the request id associated with the permission,
 *                  to be used in [com.drarenex.android.util.permission.PermissionReqCodes]
 * @param task *Required* The in-scope function to run if all permission is granted
 */
fun Fragment.batchRequestPermissions(permissions : Array<String>, requestId : Int, task : ()-> Any)
{
    // If everything is already granted, task runs at once and no result arrives; otherwise task is
    // not run here, and the outcome comes back under requestId.
    if(isAllPermissionGranted(permissions)) task.invoke()
    else requestPermissions(permissions, requestId)
}

/**
 * Runs [task] if the permission is already granted, otherwise requests it
 */
fun Fragment.requestPermission(permission : String, requestId : Int, task : ()-> Any)
{
    // Same split for one permission: task runs now only when granted, otherwise the result returns
    // later under requestId.
    if(isPermissionGranted(permission)) task.invoke()
    else requestPermission(permission, requestId)
}

/**
 * helper function that evaluates processes the result of a permission check.
 * you can optionally provide 3 handlers:
 * 1. [task] : to be executed when all permissions are granted
 * 2. [error] : to be executed when all permissions are NOT granted but you can present the prompt again [shouldShowRequestPermissionRationale]
 * 3. [errorRationale] : to be executed when the permission is not granted and cannot present again
 * @param grantResults integer array returned from the result e.g. [IntArray]
 * @param permission the permission string e.g. [Manifest.permission.READ_CONTACTS]
 * @param task *required* the task to be run if all permissions are granted
 * @param error the error handler for a permission that can present again[shouldShowRequestPermissionRationale]. []
 * @param errorRationale the error handler for a permission that CANNOT present again[shouldShowRequestPermissionRationale]
 */
fun Fragment.requestPermissionResult(
    grantResults : IntArray,
    permission   : String,
    task         : () -> Any,
    error        : () -> Unit = {},
    errorRationale : () -> Unit = {})
{
    when
    {
        // An empty grantResults, as from an interrupted request, fails containsOnly and so never
        // counts as granted.
        grantResults.containsOnly(PackageManager.PERMISSION_GRANTED) -> task.invoke()
        // Rationale is checked only for this single permission; true means it can be asked again
        // and goes to error, false goes to errorRationale.
        shouldShowPermissionRationale(permission) -> error.invoke()
        else -> errorRationale.invoke()
    }
}

/**
 * helper function that evaluates processes the result of a permission check.
 * you can optionally provide 3 handlers:
 * 1. [task] : to be executed when all permissions are granted
 * 2. [error] : to be executed when all permissions are NOT granted but you can present the prompt again [shouldShowRequestPermissionRationale]
 * 3. [errorRationale] : to be executed when any permission is not granted and cannot present again
 * @param grantResults integer array returned from the result e.g. [IntArray]
 * @param permissions the permissions array to check for each denial rationale
 * @param task *required* the task to be run if all permissions are granted
 * @param error the error handler for a permission that can present again[shouldShowRequestPermissionRationale]. []
 * @param errorRationale the error handler for a permission that CANNOT present again[shouldShowRequestPermissionRationale]
 */
fun Fragment.requestPermissionResult(
    grantResults : IntArray,
    permissions  : Array<String>,
    task         : () -> Any,
    error        : ()->Unit = {},
    errorRationale : ()->Unit = {} )
{
    when
    {
        // Grants are judged from grantResults alone, so one denied entry anywhere skips task even
        // if the other permissions were granted.
        grantResults.containsOnly(PackageManager.PERMISSION_GRANTED) -> task.invoke()
        // Checked before error: a single permission that cannot be prompted again sends the whole
        // batch to errorRationale, even if others could be asked again.
        permissions.withIndex().any { (i, p) ->
            grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED && !shouldShowPermissionRationale(p)
        } -> errorRationale.invoke()
        else -> error.invoke()
    }
}

/**
 * Simple extension method that tests if an int array only contains one value specified by params [num]
 */
fun IntArray.containsOnly(num : Int) : Boolean = this.isNotEmpty() && this.all { it == num }
