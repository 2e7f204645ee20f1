/*
 * The names that the Kotlin files give the priority mutex's parts: the priority (Compose's
 * MutatePriority) is DispatcherType, a holder's claim is PriorityClaim and the mutex is
 * PriorityMutex, whatever the copy calls them.
 */
package unnamed

typealias MutationPriority = DispatcherType

typealias InputPriority = DispatcherType

typealias MutatePriority = DispatcherType

typealias PriorityMutation = PriorityClaim

typealias PriorityMutator = PriorityClaim

typealias CancellingMutation = PriorityClaim

typealias GuardedMutator = PriorityClaim

typealias Mutation = PriorityClaim

typealias MutationGuard = PriorityMutex

typealias CancellingMutex = PriorityMutex
