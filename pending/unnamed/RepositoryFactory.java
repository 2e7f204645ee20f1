/*
 * Builds view models for callers, but it never looks at the requested class: every create call
 * returns a new ReviewViewModel. That model is built from the provider, database, cached lookup
 * repository and callback captured at construction.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;

public final class RepositoryFactory implements ViewModelFactory2 {
   public final DatabaseProvider provider;
   public final AppDatabase database;
   public final CachedLookupRepository lookupRepository;
   public final ConnectionInfo callback;

   public RepositoryFactory(DatabaseProvider provider, AppDatabase database, CachedLookupRepository lookupRepository, ConnectionInfo callback) {
      this.provider = provider;
      this.database = database;
      this.lookupRepository = lookupRepository;
      this.callback = callback;
   }

   @Override
   public final BaseViewModel create(Class modelClass) {
      DatabaseProvider provider = this.provider;
      // Each call creates a separate instance, while the four dependencies are shared by all
      // instances this factory creates.
      return (BaseViewModel)(new ReviewViewModel(provider, this.database, this.lookupRepository, this.callback));
   }
}
