/*
 * Suspending wrapper that passes kind and file name to ModelRuntimeService.stopEngine.
 */
package app.model

import com.fenvalio.ai.mobiledevice.ModelRuntimeService

suspend fun StopEngineCoroutine(service: ModelRuntimeService, kind: DeleteKind, fileName: String) {
    ModelRuntimeService.stopEngine(service, kind, fileName)
}
