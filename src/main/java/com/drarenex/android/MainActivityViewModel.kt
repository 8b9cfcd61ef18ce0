/*
 * Loads Firebase Remote Config and stores its payment settings. init must run before updateConfig
 * because it assigns the remoteConfig instance. Each completed fetch triggers a parse, which saves
 * settings only when the fetch succeeded.
 */
package com.drarenex.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.drarenex.android.util.payments.parsePaymentConfig
import com.drarenex.domain.payment_settings.use_case.SavePaymentSettings
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel @Inject constructor(
    private val savePaymentSettings: SavePaymentSettings
) : ViewModel() {

    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init() {
        remoteConfig = Firebase.remoteConfig
        // Defaults are set first so that parsing has values even before any fetch is activated.
        remoteConfig.setDefaultsAsync(R.xml.default_remote_config)
        updateConfig()
    }

    fun updateConfig() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { parseConfig(it) }
    }

    private fun parseConfig(task: Task<Boolean>) {
        viewModelScope.launch {
            // Parsing and saving run off the main thread inside viewModelScope, so they are
            // cancelled when the view model is cleared.
            withContext(Dispatchers.Default) {
                if (task.isSuccessful) {
                    val paymentSettings = remoteConfig.parsePaymentConfig()
                    savePaymentSettings(paymentSettings)
                }
            }
        }
    }
}
