package unnamed

object ServiceLauncher {
    // Hands everything the spec emits to the scope; returns only by throwing.
    suspend fun launch(scope: ServiceScope, spec: ServiceLaunchSpec): Nothing {
        // Each item the spec emits goes to scope.accept.
        spec.start { scope.accept(it) }
    }
}
