package unnamed

import app.ciji.data.db.AppDatabase

// The name the launch work (AppLaunchTask) gives the definitions store.

/** The word_definitions store: the words store that holds the definitions too. */
fun AppDatabase.definitionDao(): WordCollectionRepository = wordDefinitionDao()
