/*
 * Reports whether an AnimatedValue's float state is currently above zero; both variant branches
 * run the same test, so the variant never changes the result.
 */
package unnamed;

public final class ReviewDaysPresenceCheck implements Action {

  public final byte variant;
  public final AnimatedValue state;

  public ReviewDaysPresenceCheck(AnimatedValue state, byte variant) {
  this.variant = variant;
  this.state = state;
}

  @Override
  public final Object invoke() {

    byte variant = this.variant;

    boolean result = false;
    Object o = this.state;

    if (variant == 0) {

      // The test is strictly greater than zero, so 0.0 and NaN both give false.
      if(((Number)
           ((AnimatedValue) o).floatState
               .getValue())
          .floatValue()
          > 0.0f) {

        result = true;
      }

      return result;
    }

    if(((Number)
         ((AnimatedValue) o).floatState
             .getValue())
        .floatValue()
        > 0.0f) {

      result = true;
    }

    return result;
  }
}
