/*
 * Composable lambda that ignores the arguments it is given and forwards its stored fields to
 * ScreenContent.render with the composer.
 */
package unnamed;

public final class ForwardingLambda implements TwoArgFunction {

   public final Modifier2 scope;
   public final long id;
   public final ValueConsumer callback;
   public final ContentState parameters;
   public final SearchCriteria owner;
   public final IndexRange target;
   public final ContentOptions options;

   public ForwardingLambda(Modifier2 scope, long id, ValueConsumer callback, ContentState parameters, SearchCriteria owner, IndexRange target, ContentOptions options, int changed) {
      this.scope = scope;
      this.id = id;
      this.callback = callback;
      this.parameters = parameters;
      this.owner = owner;
      this.target = target;
      this.options = options;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags passed on come from the constant 7, not from changedArg.
      int flags = FlagsUtil.updateChangedFlags(7);
      ScreenContent.render(this.scope, this.id, this.callback, this.parameters, this.owner, this.target, this.options, composer, flags);
      return UnitValue.INSTANCE;
   }
}
