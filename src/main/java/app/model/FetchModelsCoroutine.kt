/*
 * Runs a model search on the IO dispatcher and publishes its rows to logState. Loading, error and
 * done flags frame the search so the UI can follow its progress.
 */
package app.model

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvalio.ai.mobiledevice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchModelsCoroutine(
    context: Context,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    doneState: MutableState<Boolean?>,
    repository: HttpClientHolder,
    dataState: P.Y_2,
    logState: MutableState<List<ModelSummary>>
) {
    // The flags are reset first so an error or done marker from an earlier run is not shown with
    // the new search.
    loadingState.value = true
    errorState.value = null
    doneState.value = null
    try {
        // SearchModelsTask is cast to a suspend block and invoked with the IO scope as its
        // receiver, which keeps the search off the main thread.
        val rows = withContext(Dispatchers.IO) {
            (SearchModelsTask(repository, dataState, null) as suspend CoroutineScope.() -> List<ModelSummary>)(this)
        }
        logState.value = rows
    } catch (error: Exception) {
        // An exception without a message falls back to a localized string.
        errorState.value = error.message ?: context.getString(R.string.unable_list_models)
    } finally {
        loadingState.value = false
    }
}
