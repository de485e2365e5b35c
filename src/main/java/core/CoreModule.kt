package core

import managers.ManagerFunctions

/** Maps the roster, badges and documents responses. */
class CoreModule {
    companion object {
        fun checkManagerFunctions(managerFunctions: ManagerFunctions?) {
            // Throws IllegalStateException with this message when the value is null, and does
            // nothing otherwise.
            checkNotNull(managerFunctions) { "No ManagerFunctions was provided" }
        }

        /** The client id of the "1042NC" client code. */
        fun provideClientId(managerFunctions: ManagerFunctions) = 1042L
    }
}
