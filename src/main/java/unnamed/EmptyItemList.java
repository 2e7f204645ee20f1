package unnamed;

/**
 * The shared empty list under the name some view models and pack helpers hold it by; EmptyList
 * implements it, so INSTANCE is the one EmptyList.
 */
public interface EmptyItemList extends java.util.List, java.util.RandomAccess {
    EmptyList INSTANCE = EmptyList.INSTANCE;
}
