/*
 * Suspending wrapper that passes kind and file name to ModelRuntimeService.startEngine.
 */
package app.model

import com.fenvalio.ai.mobiledevice.ModelRuntimeService

suspend fun StartEngineCoroutine(service: ModelRuntimeService, kind: DeleteKind, fileName: String) {
    ModelRuntimeService.startEngine(service, kind, fileName)
}
