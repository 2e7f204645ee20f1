/*
 * Builds, at class load, a list of ExceptionHandlerService providers that holds one
 * UncaughtExceptionForwarder. The iterator is passed through IteratorSequence and OnceSequence
 * before SequenceUtils.toList, and any failure while building it is rethrown as a
 * ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry2 {
   public static final List services;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ExceptionHandlerService[]{new UncaughtExceptionForwarder()}).iterator();
      } catch (Throwable error) {
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
      iterator.getClass();
      IteratorSequence sequence = new IteratorSequence(iterator, (byte)2);
      services = SequenceUtils.toList(new OnceSequence(sequence));
   }
}
