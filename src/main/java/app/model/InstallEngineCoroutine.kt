/*
 * Switches to an engine file in the app's models directory. It unloads the current engine of that
 * kind, installs the file, records the file name and kind in the registry and preferences, and
 * then refreshes the service status.
 */
package app.model

import app.ui.models.ModelScreens
import app.sync.SyncCoordinator
import com.fenvalio.ai.mobiledevice.ModelRuntimeService
import java.io.File

suspend fun InstallEngineCoroutine(service: ModelRuntimeService, kind: DeleteKind, fileName: String) {
    val modelDirectory = ModelScreens.getModelsDirectory(service.applicationContext)
    val engineFile = File(modelDirectory, fileName)
    ModelRuntimeService.unloadEngine(kind)
    SyncCoordinator.engineFor(kind).install(service.applicationContext, engineFile)
    service.registry().storeFileName(kind, fileName)
    service.registry().prefs.edit()
        .putString("active_engine_kind", kind.name)
        .apply()
    service.kind = kind
    service.refreshStatus()
}
