/*
 * Turns an AppSettingsModule into a one-cell list. The cell's button opens the system details
 * screen for the running app and then runs the module's own onClick.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Генератор елемента з кнопкою для доступу до системних налаштувань застосунку.
 */
class AppInfoItemProvider : Copyable.Builder<AppSettingsModule> {

    override fun buildItems(module: AppSettingsModule): List<Identifiable<*>> {
        return listOf(
            createCell(
                title = module.title,
                id = module.id,
                content = module.content,
                buttonLabel = module.buttonLabel,
                containerId = module.containerId
            ) {
                // Відкриваємо системні налаштування застосунку
                ImplementationHolder.instance.implementation.currentActivity()?.let { activity ->
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Uri.fromParts builds a package: URI from the current activity's package
                        // name. If currentActivity() returns null, no screen is opened, but
                        // module.onClick() below still runs.
                        data = Uri.fromParts("package", activity.packageName, null)
                        // Флаг нового стеку, якщо модуль цього вимагає
                        if (module.startsNewTask) flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(intent)
                }

                module.onClick()
            }
        )
    }

}
