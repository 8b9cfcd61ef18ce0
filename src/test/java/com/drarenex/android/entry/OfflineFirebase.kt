package com.drarenex.android.entry

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import org.robolectric.Shadows.shadowOf

/**
 * The default Firebase app with the instance-ID component the push-token registration asks for.
 * The installation it needs is a local one, so no call leaves the machine; without Play services
 * the token fetch then fails, which the app ignores.
 */
object OfflineFirebase {

    fun init(context: Application) {
        if (FirebaseApp.getApps(context).isNotEmpty()) return
        val registrars = Bundle().apply {
            putString("com.google.firebase.components:com.google.firebase.iid.Registrar", ComponentRegistrar::class.java.name)
            putString("com.google.firebase.components:${LocalInstallationsRegistrar::class.java.name}", ComponentRegistrar::class.java.name)
        }
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = registrars
        })
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder()
                .setApplicationId("1:1000:android:0000000000000000")
                .setProjectId("entry-test")
                .setApiKey("A" + "x".repeat(38))
                .build()
        )
    }
}

class LocalInstallationsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstallationsApi::class.java)
            .factory { LocalInstallations() }
            .build()
    )
}

private class LocalInstallations : FirebaseInstallationsApi {
    override fun getId(): Task<String> = Tasks.forResult("local-installation")
    override fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> =
        Tasks.forException(IllegalStateException("no installation server"))
    override fun delete(): Task<Void> = Tasks.forResult(null)
    override fun registerFidListener(listener: FidListener): FidListenerHandle = FidListenerHandle { }
}
