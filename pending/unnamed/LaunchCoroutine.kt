/*
 * Drives pointer gesture detection as one of two suspend bodies chosen by tag. Under tag 0 it
 * waits for the first down in the initial pass, then hands that change and its five stored
 * collaborators to DragDetection.trackDrag. Under tag 1 it launches a press-start task, waits for
 * a down, may launch the press handler, waits for an up or a cancellation, queues a press-end task
 * and reports a tap on a real up. Each invoke builds a fresh instance through create, and
 * invokeSuspend uses label to resume after each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Tag 0 runs a drag body and tag 1 a tap body. Fields are reused differently per tag.
 */
class LaunchCoroutine : kotlin.coroutines.jvm.internal.RestrictedSuspendLambda, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
   /**
    * Resume point: 0 before the first step, 1 while the down is awaited and 2 after the last
    * suspending call. Any other value fails as a resume before invoke.
    */
   private var label: Byte = 0
   /**
    * Starts as the pointer scope given to create. Tag 1 later swaps it for the press-start job.
    */
   private var cont: Any? = null
   private val tag: Byte
   /**
    * The drag factory under tag 0. Under tag 1 it starts null and only holds the launched job
    * while the down is awaited.
    */
   private var action: Any? = null
   private val lifecycle: Any?
   private val callback: Any?
   private val distance: Any?
   private val recycle: Any?

   constructor(
      action: LazyFactory,
      lifecycle: ml2,
      callback: Function2<*, *, *>,
      distance: Action,
      recycle: r80,
      completion: Continuation<Any?>?
   ) : super(2, completion) {
      // Tag 0 keeps its collaborators in the order trackDrag takes them, so create and
      // invokeSuspend cast each field back to that type.
      this.tag = 0
      this.action = action
      this.lifecycle = lifecycle
      this.callback = callback
      this.distance = distance
      this.recycle = recycle
   }

   /**
    * Builds the tap variant. action stays null until the body stores the press-start job in it.
    */
   constructor(
      scope: CoroutineScope2,
      pressHandler: GatedEmitCoroutine,
      tapCallback: TapCallback,
      pressScope: DensityDelegate,
      completion: Continuation<Any?>?
   ) : super(2, completion) {
      this.tag = 1
      // Under tag 1 the fields hold tap state despite their names: lifecycle is the scope,
      // callback the press handler, distance the tap callback and recycle the press scope.
      this.lifecycle = scope
      this.callback = pressHandler
      this.distance = tapCallback
      this.recycle = pressScope
   }

   override fun invoke(value: Any?, completion: Any?): Any? {
      // This instance's body never runs directly: create copies it with the pointer scope in cont,
      // and the copy starts at label 0 with a successful Unit result.
      return (this.create(value as gg3, completion as Continuation<*>) as LaunchCoroutine).invokeSuspend(Result.success(Unit))
   }

   @Suppress("UNCHECKED_CAST")
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Any tag other than 0 is rebuilt with the tap constructor, so the casts assume the fields
      // hold tap state.
      val created = when (this.tag.toInt()) {
         0 -> {
            val coroutine = LaunchCoroutine(this.action as LazyFactory, this.lifecycle as ml2,
               this.callback as Function2<*, *, *>, this.distance as Action, this.recycle as r80,
               completion as Continuation<Any?>)
            coroutine.cont = value
            coroutine
         }
         else -> {
            val coroutine = LaunchCoroutine(this.lifecycle as CoroutineScope2, this.callback as GatedEmitCoroutine,
               this.distance as TapCallback, this.recycle as DensityDelegate, completion as Continuation<Any?>)
            coroutine.cont = value
            coroutine
         }
      }
      return created as Continuation<Unit>
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      when (this.tag.toInt()) {
         0 -> {
            val pointerScope: gg3
            val down: Any?
            when (this.label.toInt()) {
               0 -> {
                  TextUtils.throwIfFailure(result)
                  pointerScope = this.cont as gg3
                  this.label = 1
                  // Asks for a down in the Initial phase with false as the flag. If it suspends,
                  // the resume comes back under label 1 with the change in result.
                  down = TapGestures.awaitFirstDown(pointerScope, false, ExecutionPhase.Initial, this)
                  if (down === COROUTINE_SUSPENDED) {
                     return COROUTINE_SUSPENDED
                  }
               }
               1 -> {
                  pointerScope = this.cont as gg3
                  TextUtils.throwIfFailure(result)
                  down = result.getOrThrow()
               }
               // Label 2 means trackDrag has completed, so the body just ends.
               2 -> {
                  TextUtils.throwIfFailure(result)
                  return Unit
               }
               else -> {
                  // Reached only if the coroutine is resumed without having been started through
                  // invoke.
                  FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            val change = down as mg2
            // The pointer scope is dropped once the first down has arrived.
            this.cont = null
            this.label = 2
            // Apart from a suspension, trackDrag's return value is ignored. A later resume arrives
            // at label 2 and ends the body.
            if (DragDetection.trackDrag(pointerScope, change, this.action as LazyFactory, this.lifecycle as ml2,
                  this.callback as Function2<*, *, *>, this.distance as Action, this.recycle as r80, this) !== COROUTINE_SUSPENDED) {
               return Unit
            }
            return COROUTINE_SUSPENDED
         }
         else -> {
            // Both are read back from the repurposed fields on every entry, so they survive each
            // suspension without extra state.
            val scope = this.lifecycle as CoroutineScope2
            val pressScope = this.recycle as DensityDelegate
            val job: CoroutineJob
            val up: Any?
            if (this.label.toInt() == 2) {
               // Resuming at label 2 brings the result of waitForUpOrCancellation. The job comes
               // back from cont, where it was stored before that wait.
               job = this.cont as CoroutineJob
               TextUtils.throwIfFailure(result)
               up = result.getOrThrow()
            } else {
               val pointerScope: gg3
               val down: Any?
               val launched: mb3
               when (this.label.toInt()) {
                  0 -> {
                     TextUtils.throwIfFailure(result)
                     pointerScope = this.cont as gg3
                     // The press-start task is launched before the first down is awaited. The
                     // launched job orders the later press tasks started with launchAfter.
                     launched = CollectionUtil.launch(scope, null, PressStartTask(pressScope, null, 0), 1)
                     // cont and action keep the pointer scope and job across the wait for the
                     // down.
                     this.cont = pointerScope
                     this.action = launched
                     this.label = 1
                     // A suspension here resumes at label 1, which restores the job from action
                     // and the pointer scope from cont.
                     down = TapGestures.awaitFirstDownDefault(pointerScope, this, 3)
                     if (down === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                     }
                  }
                  1 -> {
                     launched = this.action as mb3
                     pointerScope = this.cont as gg3
                     TextUtils.throwIfFailure(result)
                     down = result.getOrThrow()
                  }
                  else -> {
                     FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
                     return null
                  }
               }
               // From here on, the job and the down change come from the same source, whether this
               // is a fresh pass or a resume at label 1.
               job = launched

               val downChange = down as mg2
               downChange.a()
               val pressHandler = this.callback as GatedEmitCoroutine
               // noPressGesture means no press callback is launched.
               if (pressHandler !== TapGestures.noPressGesture) {
                  TapGestures.launchAfter(scope, job, PressCallbackTask(pressHandler, pressScope, downChange, null, 20))
               }
               // Across the wait for the up, cont holds the job and action is cleared.
               this.cont = launched
               this.action = null
               this.label = 2
               // Waits in the Main phase. If it suspends, label 2 routes the resume to the branch
               // above, which reads the job back from cont.
               up = TapGestures.waitForUpOrCancellation(pointerScope, ExecutionPhase.Main, this)
               if (up === COROUTINE_SUSPENDED) {
                  return COROUTINE_SUSPENDED
               }
            }

            // A null result means the press was cancelled: only the press-end task with flag 0 is
            // queued, and no tap is reported.
            val upChange = up as mg2?
            if (upChange == null) {
               TapGestures.launchAfter(scope, job, PressEndTask(pressScope, null, 0))
               return Unit
            }
            upChange.a()
            // Uses a different flag from the cancelled path, then reports the tap at the up
            // position.
            TapGestures.launchAfter(scope, job, PressEndTask(pressScope, null, 1))
            val tapCallback = this.distance as TapCallback
            val position = upChange.c
            // The tap callback runs directly in this coroutine, after the press-end task is queued
            // rather than inside that task.
            tapCallback.onTap(d32(position))
            return Unit
         }
      }
   }

}
