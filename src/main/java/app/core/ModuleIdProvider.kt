/*
 * Turns an IdModule into a one-element list holding an IdElement for its id.
 */
package app.core

public class ModuleIdProvider : ModuleHost.ElementFactory<IdModule> {
   public override fun createElements(module: IdModule): List<ModuleElement<*>> {
      return listOf(IdElement(module.id))
   }
}
