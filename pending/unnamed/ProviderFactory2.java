/*
 * Ignores the model class and the extras and returns a new ViewModelImpl on each call.
 */
package unnamed;

public final class ProviderFactory2 implements ViewModelFactory2 {
   @Override
   public final BaseViewModel create(ModelClass modelClass, CopiedLinkedMap extras) {
      return new ViewModelImpl();
   }
}
