/*
 * A two-argument suspend block that, whatever its kind byte, resumes by calling
 * ResultKt.throwOnFailure on the result and then Navigator.navigate on its owner. invoke first
 * builds a fresh instance through create, runs that instance's invokeSuspend with the unit value,
 * and returns unit. create keeps kinds 0, 1 and 2 unchanged and maps any other kind to 3, so the
 * four branches differ only in the kind they carry.
 */
package unnamed;

public final class SuspendLambda2
  extends SuspendBlock
  implements TwoArgFunction {
  public final byte kind;
  
  public final Navigator owner;
  
  public SuspendLambda2(Navigator navigator, CoroutineContinuation completion, byte b) {
    super(2, completion);
    this.kind = b;
    this.owner = navigator;
  }
  
  @Override
  public final Object invoke(Object scope, Object completion) {
    UnitValue unit = UnitValue.INSTANCE;
    CoroutineScope2 coroutineScope = (CoroutineScope2)scope;
    CoroutineContinuation continuation = (CoroutineContinuation)completion;
    switch (this.kind) {
      default:
        ((SuspendLambda2)create(continuation, coroutineScope)).invokeSuspend(unit);
        return unit;
      case 2:
        ((SuspendLambda2)create(continuation, coroutineScope)).invokeSuspend(unit);
        return unit;
      case 1:
        ((SuspendLambda2)create(continuation, coroutineScope)).invokeSuspend(unit);
        return unit;
      case 0:
        break;
    } 
    ((SuspendLambda2)create(continuation, coroutineScope)).invokeSuspend(unit);
    return unit;
  }
  
  public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
    switch (this.kind) {
      default:
        // A kind outside 0 to 2, such as 7, becomes 3, so every copy made from a copy keeps kind
        // 3.
        return new SuspendLambda2(this.owner, completion, (byte)3);
      case 2:
        return new SuspendLambda2(this.owner, completion, (byte)2);
      case 1:
        return new SuspendLambda2(this.owner, completion, (byte)1);
      case 0:
        break;
    } 
    return new SuspendLambda2(this.owner, completion, (byte)0);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    UnitValue unit = UnitValue.INSTANCE;
    Navigator navigator = this.owner;
    switch (this.kind) {
      default:
        ResultKt.throwOnFailure(result);
        Navigator.navigate(navigator);
        return unit;
      case 2:
        ResultKt.throwOnFailure(result);
        Navigator.navigate(navigator);
        return unit;
      case 1:
        ResultKt.throwOnFailure(result);
        Navigator.navigate(navigator);
        return unit;
      case 0:
        break;
    } 
    // throwOnFailure runs before navigate, so a failed result never reaches navigation.
    ResultKt.throwOnFailure(result);
    Navigator.navigate(navigator);
    return unit;
  }
}
