/*
 * Lists one model's files on the IO dispatcher and stores them in resultHolder. loadingState is
 * set while the call runs, and errorState is set if it fails.
 */
package app.model

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvalio.ai.mobiledevice.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshEnginesCoroutine(
    context: Context,
    loadingState: MutableState<Boolean>,
    repository: HttpClientHolder,
    modelName: String,
    errorState: MutableState<String?>,
    resultHolder: MutableState<List<ModelFile>>
) {
    loadingState.value = true
    // On failure the result becomes an empty list, so resultHolder is still overwritten and
    // earlier rows are cleared.
    val rows = try {
        withContext(Dispatchers.IO) {
            (FetchModelFilesTask(repository, modelName, null) as suspend CoroutineScope.() -> List<ModelFile>)(this)
        }
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        errorState.value = error.message ?: context.getString(R.string.unable_list_engines)
        emptyList()
    } finally {
        loadingState.value = false
    }
    resultHolder.value = rows
}
