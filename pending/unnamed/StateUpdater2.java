/*
 * Consumer that updates the store's image entry, with kind choosing the behaviour. Kinds 0 and 1
 * read the current SearchState from the held MutableValue, and only change anything when that
 * state's image is a WordImageEntry for the same word. Any other kind stores the given entry
 * directly. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateUpdater2 implements ValueConsumer {
    // Поля StateUpdater2
    public final byte kind;
    public final AddWordViewModel store;
    public final MutableValue state;

    @Override
    public Object accept(Object p) {
        switch (kind) {
            case 0: {
                ImageSelection selection = (ImageSelection)p;
                // In this branch the holder must contain a SearchState, since its value is cast
                // before the image is read.
                KeyValueEntry current = ((SearchState)this.state.getValue()).image;
                if (current instanceof WordImageEntry) {
                    WordImageEntry entry = (WordImageEntry)current;
                    // only update the image if it still belongs to the same word
                    if (ObjectsUtil.areEqual(entry.word, selection.word)) {
                        String imagePath = selection.imagePath;
                        String imageSource = selection.imageSource;
                        String tags = entry.tags;
                        String description = entry.description;
                        String comment = entry.comment;
                        // The new entry keeps the word, tags, description and comment of the
                        // current one, and takes only the image path and source from the
                        // selection.
                        this.store.setImage(new WordImageEntry(
                                entry.word,
                                tags,
                                imagePath,
                                imageSource,
                                description,
                                comment
                        ));
                    }
                }
                break;
            }
            case 1: {
                String query = (String)p;
                KeyValueEntry current = ((SearchState)this.state.getValue()).image;
                // A String argument naming the word of the current image clears the image; any
                // other word leaves it in place.
                if (current instanceof WordImageEntry && ObjectsUtil.areEqual(((WordImageEntry)current).word, query)) {
                    this.store.setImage(null);
                }
                break;
            }
            default:
                // The argument may be any KeyValueEntry or null, and the holder is then set to
                // false rather than to a SearchState.
                this.store.setImage((KeyValueEntry)p);
                this.state.setValue(false);
        }
        return UnitValue.INSTANCE;
    }

    public StateUpdater2(final AddWordViewModel store,final MutableValue state, byte kind) {
        super();
        this.kind = kind;
        this.store = store;
        this.state = state;
    }
}
