/*
 * Searches users by query and replaces foundUsers with the results, leaving out the current user.
 */
package app.chat

import su.valvoza.android.ValvozaUser

suspend fun searchUsers(viewModel: ChatViewModel, searchQuery: String) {
    // The loading flag is raised only when no earlier results are shown, and it is cleared after
    // both success and failure.
    if (viewModel.foundUsers.isEmpty()) viewModel.isSearching.value = true
    runCatching {
        val users = viewModel.api.request<Array<ValvozaUser>>("/users/search?q=${ChatUtils.urlEncode(searchQuery)}", "GET", null)
        ChatUtils.replaceContents(viewModel.foundUsers, users.filter { it.id != viewModel.currentUser?.id })
    }
        .onFailure { viewModel.errorMessage = it.message }
    viewModel.isSearching.value = false
}
