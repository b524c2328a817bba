package storage;

/**
 * Holds the factory AppModule.provideUtilsStoreM makes as a singleton.
 */
public class UtilsStore {

    public static class Factory {
    }
}
