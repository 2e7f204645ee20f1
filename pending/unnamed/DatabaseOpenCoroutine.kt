/*
 * Acts as a suspend block that runs one of four bodies chosen by a selector byte. Body 0 updates
 * an observed value and collects a value stream into a callback. Body 1 resolves a database path
 * and opens it on a dispatcher, body 2 runs an owner block inside a scope, and body 3 hands a
 * block to a caching fetcher. invoke always builds a fresh instance bound to the given completion
 * and starts it with Unit. The initialized flag separates the first run from a later resumption,
 * which only rethrows a failure and returns the resumed value.
 */
package unnamed

import android.content.Context

class DatabaseOpenCoroutine : CoroutineBlock, (Any?) -> Any? {
	// Chooses which of the merged suspend blocks this instance runs.
	private val selector: Byte
	/**
	 * Becomes true just before the first suspending call, so the next invokeSuspend is treated as
	 * a resumption.
	 */
	private var initialized = false
	/**
	 * owner, input and extra carry the captured values, whose types depend on the selector.
	 */
	private val owner: Any?
	private val input: Any?
	private val extra: Any?

	constructor(scope: DataStoreOwner, store: OwnerTag?, token: LaunchOptions, action: ScopedBlock, cont: Completion?) : super(1, cont) {
		// This constructor always selects body 2, with no store tag.
		this.selector = 2
		this.owner = scope
		this.input = token
		this.extra = action
	}

	/**
	 * The marker byte picks the body that invokeSuspend runs.
	 */
	constructor(param0: Any?, param1: Any?, param2: Any?, completion: Completion?, marker: Byte) : super(1, completion) {
		this.selector = marker
		this.owner = param0
		this.input = param1
		this.extra = param2
	}

	override fun invoke(param0: Any?): Any? {
		return when (this.selector.toInt()) {
			0 -> {
				val result = this.owner as ObservedValue
				DatabaseOpenCoroutine(result, this.input, this.extra as ValueCallback, param0 as Completion?, 0)
			}
			1 -> {
				DatabaseOpenCoroutine(this.owner as ScopeBundle, this.input as SchemaHelper, this.extra as String, param0 as Completion?, 1)
			}
			2 -> {
				DatabaseOpenCoroutine(this.owner as DataStoreOwner, null, this.input as LaunchOptions, this.extra as ScopedBlock, param0 as Completion?)
			}
			else -> {
				DatabaseOpenCoroutine(this.owner as CachingFetcher, this.input as TransactionMode, this.extra as ScopedBlock, param0 as Completion?, 3)
			}
		}.invokeSuspend(Unit)
	}

	override fun invokeSuspend(param0: Any?): Any? {
		// Any call returning this marker has suspended and the marker is passed up unchanged.
		val result = SuspendMarker.COROUTINE_SUSPENDED
		when (this.selector.toInt()) {
			0 -> {
				val step = this.owner as ObservedValue
				if (!initialized) {
					ResultChecks.throwOnFailure(param0)
					step.update(this.input)
					val flow = ValueStream(step, 3)
					val collector = FlowEmitter(this.extra as ValueCallback, step, null, 5)
					initialized = true
					// Body 0 returns Unit once collection completes without suspending.
					if (FlowSupport.collectWith(flow, collector, this) === result) {
						return result
					}
				} else {
					if (!initialized) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(param0)
				}
				return Unit
			}
			1 -> {
				if (!this.initialized) {
					ResultChecks.throwOnFailure(param0)
					val scope = this.owner as ScopeBundle
					val descriptor = this.input as SchemaHelper
					val requestedName = this.extra as String
					this.initialized = true
					// ":memory:" is kept as given. Any other name becomes the absolute path from
					// the Android context, or stays as the raw name when there is no context or no
					// path.
					val target = when {
						requestedName == ":memory:" -> requestedName
						else -> (scope.platform.context as Context?)?.getDatabasePath(requestedName)?.absolutePath ?: requestedName
					}
					// The boolean is true only when the scope is neither in-memory nor read-only
					// and the target is not ":memory:". For example, "app.db" on a normal scope
					// gives true.
					val flag = SuspendState(target, !(scope.inMemory || scope.readOnly || target == ":memory:")).let {
						val openBlock = Check(it, BoolRef(), null, scope, descriptor, target, target)
						Checks.runIn(it.dispatcher, openBlock, this)
					}
					if (flag === result) {
						return result
					}
					return flag
				}
				if (!this.initialized) {
					Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				ResultChecks.throwOnFailure(param0)
				return param0
			}
			2 -> {
				val status = this.owner as DataStoreOwner
				if (!this.initialized) {
					ResultChecks.throwOnFailure(param0)
					val block = OwnerBlock(status, this.input as LaunchOptions, this.extra as ScopedBlock, null)
					this.initialized = true
					// Runs the owner block in a new scope; its result is returned directly when it
					// does not suspend.
					val ready = CoroutineUtils.runScope(block, this)
					if (ready === result) {
						return result
					}
					return ready
				}
				if (!this.initialized) {
					Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				ResultChecks.throwOnFailure(param0)
				return param0
			}
			else -> {
				if (!this.initialized) {
					ResultChecks.throwOnFailure(param0)
					val fetcher = this.owner as CachingFetcher
					val mode = this.input as TransactionMode
					val block = this.extra as ScopedBlock
					this.initialized = true
					// Delegates to the fetcher with the mode and block, and passes this object as
					// the continuation.
					val signal = fetcher.fetch(mode, block, this)
					if (signal === result) {
						return result
					}
					return signal
				}
				if (!this.initialized) {
					Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				ResultChecks.throwOnFailure(param0)
				return param0
			}
		}
	}
}
