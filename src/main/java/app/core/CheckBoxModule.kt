/*
 * Immutable checkbox module: its title is computed from the checked state, and changes are
 * reported through onValueChanged.
 */
package app.core

public data class CheckBoxModule(
   public val text: (Boolean) -> SectionTitle,
   public override val id: String,
   public override val initialValue: Boolean,
   public val isEnabled: Boolean,
   public override val isValuePersisted: Boolean,
   public override val shouldRequireConfirmation: Boolean,
   public override val onValueChanged: (Boolean) -> Unit
) : ValueWrapperModule<Boolean, CheckBoxModule> {

   public companion object {
      /**
       * A listener that does nothing with the new value.
       */
      @JvmField
      public val NO_OP_LISTENER: (Boolean) -> Unit = { }
   }
}
