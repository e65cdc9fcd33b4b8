package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Whether the app holds the permissions that finding and configuring a sensor need.
 */
object PermissionUtils {

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasFineLocation(context: Context) = granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    fun hasBluetoothScan(context: Context) = granted(context, Manifest.permission.BLUETOOTH_SCAN)

    fun hasBluetoothConnect(context: Context) = granted(context, Manifest.permission.BLUETOOTH_CONNECT)

    fun shouldShowRationale(activity: Activity, permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}

fun hasLocationPermission(context: Context) = PermissionUtils.hasFineLocation(context)
