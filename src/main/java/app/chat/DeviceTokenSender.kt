/*
 * Sends the view model's token to the device registrar with the application.
 */
package app.chat

internal suspend fun sendDeviceToken(model: ChatViewModel) {
    DeviceRegistrar.sendToken(model.application, model.token)
}
