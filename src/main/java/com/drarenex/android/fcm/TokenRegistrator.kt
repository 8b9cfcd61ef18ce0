package com.drarenex.android.fcm

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.domain.token.TokenRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class TokenRegistrator @Inject constructor(
    internal val context: Context,
    internal val tokenRepository: TokenRepository,
    internal val authManager: AuthLocalManager
) {
    /**
     * AppsFlyer always gets the fetched token, but the backend only gets it when a user is signed
     * in. A failed task or a null result ends without any retry.
     */
    fun updateToken() {
        FirebaseInstanceId.getInstance()
            .instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (task.isSuccessful) {
                        task.result?.let { result ->
                            result.token?.let { token ->
                                AppsFlyerLib.getInstance()
                                    .updateServerUninstallToken(context, token)
                                if (authManager.hasAuth()) {
                                    // GlobalScope is not tied to any lifecycle, so the send
                                    // outlives its caller. Any exception is caught and only
                                    // printed.
                                    GlobalScope.launch {
                                        try {
                                            tokenRepository.sendToken(token)
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }
}
