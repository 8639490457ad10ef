package app.chat

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Deletes the current FCM token and waits until the deletion task completes.
internal suspend fun deleteFcmToken(): Result<Unit> = runCatching {
    // Resumes on any completion, so a failed deletion still yields a successful Result.
    suspendCancellableCoroutine<Unit> { continuation ->
        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener { continuation.resume(Unit) }
    }
}
