/*
 * Turns one ModuleItem into a single SliderCell built from the module's label, value, type, icon
 * and features. Slider changes are routed back to onValueChanged.
 */
package app.core

class ModuleCellFactory : CellFactory<ModuleItem>() {
    override fun createCells(module: ModuleItem): List<Identifiable<*>> {
        // Expects currentValue to return a Number; toInt drops any fraction.
        val moduleValue = (currentValue(module) as Number).toInt()
        val moduleId = module.id
        val moduleName = module.labelProvider().invoke(moduleValue)
        // The asterisk is appended only when the module marks changes and isChanged reports a
        // change.
        val modelName =
            if (module.marksChanges() && isChanged(module))
                moduleName.append("*")
            else
                moduleName
        val moduleType = module.type()
        val moduleIcon = module.icon()
        val moduleFeatures = module.hasFeatures()
        val sliderCell = SliderCell(
            itemId = moduleId,
            label = modelName,
            value = moduleValue,
            moduleType = moduleType,
            icon = moduleIcon,
            features = moduleFeatures,
        ) { value -> onValueChanged(module, value) }
        return listOf(sliderCell)
    }
}
