package app.core

/**
 * Модель для представлення елемента в списку логів.
 *
 * @param id Унікальний ідентифікатор.
 * @param name Повне ім'я класу.
 * @param simpleName Коротке ім'я класу.
 * @param eventType Назва події життєвого циклу.
 * @param hasSavedInstanceState Показник наявності збереженого стану.
 * @param timestamp Час події.
 */
class LifecycleLogEntry(
    val id: String,
    val name: String,
    val simpleName: String,
    val eventType: String,
    val hasSavedInstanceState: Boolean?,
    val timestamp: Long
) {
    /**
     * Value equality over all six fields, so entries with the same id but different timestamps are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LifecycleLogEntry) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (simpleName != other.simpleName) return false
        if (eventType != other.eventType) return false
        if (hasSavedInstanceState != other.hasSavedInstanceState) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Must stay consistent with equals: every field compared there is folded in here with
     * multiplier 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + simpleName.hashCode()
        result = 31 * result + eventType.hashCode()
        // A null hasSavedInstanceState contributes 0, which differs from the hashes of true and
        // false.
        result = 31 * result + (hasSavedInstanceState?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "LifecycleLogEntry(id=$id, name=$name, simpleName=$simpleName, eventType=$eventType, hasSavedInstanceState=$hasSavedInstanceState, timestamp=$timestamp)"
    }

}
