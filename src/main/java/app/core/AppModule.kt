/*
 * Builds Android system services, a Gson instance, a private SharedPreferences file and account
 * and Wi-Fi helpers for other code to use. PreferencesModule holds the provider methods, and each
 * factory object forwards one static call to a module instance passed in, so a caller must create
 * the module first. WifiConnectionManager is built from the WifiManager and ConnectivityManager
 * that the other providers return, so those two are obtained before it.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class PreferencesModule {
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun provideNetworkObserver(context: Context): AccountPreferences {
        return AccountPreferences(context)
    }

    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    fun provideTokenPreferences(context: Context): SharedPreferences {
        // Every call opens the same private "prefs_token" file, so all callers read and write one
        // shared store.
        return context.getSharedPreferences("prefs_token", Context.MODE_PRIVATE)
    }

    fun provideWifiScanner(wifiManager: WifiManager, connectivityManager: ConnectivityManager): WifiConnectionManager {
        return WifiConnectionManager(wifiManager, connectivityManager)
    }

    fun provideWifiManager(context: Context): WifiManager {
        return context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}

object AccountPreferencesFactory {
    @JvmStatic
    fun provide(module: PreferencesModule, context: Context): EncryptedPreferences = module.provideNetworkObserver(context)
}

object ConnectivityManagerFactory {
    @JvmStatic
    fun provide(module: PreferencesModule, context: Context): ConnectivityManager = module.provideConnectivityManager(context)
}

object WifiManagerFactory {
    @JvmStatic
    fun provide(module: PreferencesModule, context: Context): WifiManager = module.provideWifiManager(context)
}

object SharedPreferencesFactory {
    @JvmStatic
    fun provide(module: PreferencesModule, context: Context): SharedPreferences = module.provideTokenPreferences(context)
}

object WifiConnectionManagerFactory {
    @JvmStatic
    fun provide(module: PreferencesModule, wifiManager: WifiManager, connectivityManager: ConnectivityManager) =
        module.provideWifiScanner(wifiManager, connectivityManager)
}

object JsonConverterFactory {
    @JvmStatic
    fun provide(module: PreferencesModule): Gson = module.provideGson()
}
