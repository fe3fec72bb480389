/*
 * Checks the device about every 30 seconds while the scope is active, and waits while an engine
 * switch is in progress. At SEVERE thermal status or above it resets each ready engine. Otherwise
 * it loads the current kind's engine again on each cycle.
 */
package app.model

import android.os.Build
import android.os.PowerManager
import app.sync.SyncCoordinator
import com.fenvalio.ai.mobiledevice.ModelRuntimeService
import com.fenvalio.ai.mobiledevice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun MonitorThermalCoroutine(service: ModelRuntimeService, scope: CoroutineScope) {
    while (scope.isActive) {
        if (service.isSwitching) {
            delay(30_000)
            continue
        }

        // Before API 29 there is no thermal status, so hot is always false; a null PowerManager
        // counts as THERMAL_STATUS_NONE.
        val hot = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            (service.getSystemService(PowerManager::class.java)?.currentThermalStatus ?: PowerManager.THERMAL_STATUS_NONE) >= PowerManager.THERMAL_STATUS_SEVERE
        if (hot) {
            // Com temperatura severa, encerra periodicamente as operações ativas até o aparelho resfriar.
            var didReset = false
            DeleteKind.entries.forEach { kind ->
                val operation = SyncCoordinator.engineFor(kind)
                if (operation.isReady()) {
                    operation.reset()
                    didReset = true
                }
            }
            // The message and status refresh happen only if some engine was reset, so hot cycles
            // with nothing loaded stay silent.
            if (didReset) {
                service.showMessage(service.getString(R.string.message_thermal_stop))
                service.refreshStatus()
            }
            delay(30_000)
            continue
        }

        val currentKind = service.kind
        val currentEmbed = service.kind == DeleteKind.EMBEDDING
        ModelRuntimeService.loadEngine(service, currentKind, currentEmbed)
        delay(30_000)
    }
}
