/*
 * Lists the variable, function and classifier names a scope holds and looks up members by Name.
 * Name sets tell callers which lookups can succeed, and lookups return a single variable or
 * classifier, or null, and a collection of functions for overloads.
 */
package app.core

interface MemberScope {
    val variableNames: Set<Name>

    val functionNames: Set<Name>

    val classifierNames: Set<Name>
    fun getContributedVariables(name: Name): FieldElement?
    fun getContributedFunctions(name: Name): Collection<FunctionElement>
    fun getContributedClassifier(name: Name): ClassifierElement?

    object EmptyMemberScope : MemberScope {
        override val variableNames: Set<Name>
            get() = emptySet()

        override val functionNames: Set<Name>
            get() = emptySet()

        override val classifierNames: Set<Name>
            get() = emptySet()

        // EmptyMemberScope has no members: each name set is empty, function lookup gives an empty
        // list, and variable and classifier lookups give null.
        public override fun getContributedFunctions(name: Name): List<FunctionElement> {
            return emptyList()
        }

        public override fun getContributedVariables(name: Name): FieldElement? {
            return null
        }

        public override fun getContributedClassifier(name: Name): ClassifierElement? {
            return null
        }
    }
}
